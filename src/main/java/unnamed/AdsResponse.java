/*
 * Gson maps the answer's data object onto AdsData and its result array onto a list of AppInfo. The
 * code, message and cause fields are inherited from BaseResponse.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of getAllAdvertiseByCategoryForMobile: the in-house ads (AppInfo) of one category.
 */
public class AdsResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private AdsData data;

    public AdsData getData() {
        return data;
    }

    public void setData(AdsData data) {
        this.data = data;
    }

    /** The data object: the list of ads. */
    public static class AdsData implements Serializable {

        /**
         * The JSON key is result, not items. The field stays null when the answer lacks the key.
         */
        @SerializedName("result")
        @Expose
        private ArrayList<AppInfo> items;

        public ArrayList<AppInfo> getItems() {
            return items;
        }

        public void setItems(ArrayList<AppInfo> items) {
            this.items = items;
        }
    }
}
