/*
 * Gson model of the sync reply, read by CatalogListListener to delete stale catalog rows.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of the catalog sync requests: the ids of the catalogs the device holds that the server
 * no longer serves.
 */
public class CatalogSyncResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private SyncData data;

    public SyncData getData() {
        return data;
    }

    /** The data object of the sync answer. */
    public static class SyncData implements Serializable {

        /**
         * Null when the key is absent. The reader then deletes nothing.
         */
        @SerializedName("catalog_id_list")
        @Expose
        private ArrayList<Integer> catalogIdList;

        public ArrayList<Integer> getCatalogIdList() {
            return catalogIdList;
        }
    }
}
