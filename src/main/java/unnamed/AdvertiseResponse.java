/*
 * Gson reads the sync answer into AdvertiseData under the keys last_sync_time, advertise_id_list
 * and link_list. Code, message and cause come from BaseResponse. There are only getters, so the
 * answer is filled by Gson alone.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getLinkWithLastSyncTime: the new sync time, the ids of the ads the server still
 * serves and the ads (AppInfo) changed since the last sync.
 */
public class AdvertiseResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private AdvertiseData data;

    public AdvertiseData getData() {
        return data;
    }

    /** The data object of the sync answer. */
    public static class AdvertiseData implements Serializable {

        /**
         * Kept as the server's string and never parsed here. Any field missing from the answer
         * stays null, so callers must check each getter.
         */
        @SerializedName("last_sync_time")
        @Expose
        private String lastSyncTime;

        /**
         * Held as boxed Integers, as Gson builds them for a generic list. An entry can be null if
         * the JSON array holds null.
         */
        @SerializedName("advertise_id_list")
        @Expose
        private List<Integer> advertiseIdList;

        @SerializedName("link_list")
        @Expose
        private ArrayList<AppInfo> linkList;

        public String getLastSyncTime() {
            return lastSyncTime;
        }

        public List<Integer> getAdvertiseIdList() {
            return advertiseIdList;
        }

        public ArrayList<AppInfo> getLinkList() {
            return linkList;
        }
    }
}
