package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of getAllAdvertiseInFeaturedAdsForMobile: the app id the in-house ads run under and the
 * platform.
 */
public class FeaturedAdsRequest implements Serializable {

    @SerializedName("app_id")
    @Expose
    private Integer appId;

    @SerializedName("platform")
    @Expose
    private Integer platform;

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }
}
