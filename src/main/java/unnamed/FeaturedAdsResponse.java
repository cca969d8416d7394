package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of getAllAdvertiseInFeaturedAdsForMobile: the featured in-house ads (AppInfo).
 */
public class FeaturedAdsResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private FeaturedAdsData data;

    public FeaturedAdsData getData() {
        return data;
    }

    /** The data object: the list of featured ads. */
    public static class FeaturedAdsData implements Serializable {

        @SerializedName("result")
        @Expose
        private ArrayList<AppInfo> items;

        public ArrayList<AppInfo> getItems() {
            return items;
        }
    }
}
