/*
 * Carries the two ids of an ads-by-category request, which Gson writes under the JSON keys
 * category_id and platform.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of getAllAdvertiseByCategoryForMobile: the ads category (apps or games) and the platform.
 */
public class AdsCategoryRequest implements Serializable {

    @SerializedName("category_id")
    @Expose
    private Integer categoryId;

    @SerializedName("platform")
    @Expose
    private Integer platform;

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }
}
