/*
 * Gson model for a paged template list: the outer response wraps a "data" object holding total
 * count, next-page flag, URL prefix, last sync time and the item list.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TemplateListResponse extends BaseResponse {

    /**
     * Outer "data" key; the inner class reuses the same JSON name for its item array.
     */
    @SerializedName("data")
    @Expose
    private ItemListData data;

    public ItemListData getData() {
        return data;
    }

    public void setData(ItemListData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing response, and
     * Java serialization of it also needs that outer object to be serializable.
     */
    public class ItemListData implements Serializable {

        /**
         * Boxed types keep missing JSON keys as null instead of 0 or false.
         */
        @SerializedName("total_record")
        @Expose
        private Integer totalRecord;
        @SerializedName("is_next_page")
        @Expose
        private Boolean isNextPage;
        @SerializedName("prefix_url")
        @Expose
        private String prefixUrl;
        @SerializedName("last_sync_time")
        @Expose
        private String lastSyncTime;
        /**
         * Stays null when the JSON omits the array, so callers must check before iterating.
         */
        @SerializedName("data")
        @Expose
        private ArrayList<CatalogItem> data = null;

        public ArrayList<CatalogItem> getData() {
            return data;
        }

        public Boolean getIsNextPage() {
            return isNextPage;
        }

        public String getLastSyncTime() {
            return lastSyncTime;
        }

        public String getPrefixUrl() {
            return prefixUrl;
        }


        public Integer getTotalRecord() {
            return totalRecord;
        }

        public void setData(ArrayList<CatalogItem> data) {
            this.data = data;
        }

        public void setIsNextPage(Boolean isNextPage) {
            this.isNextPage = isNextPage;
        }

        public void setLastSyncTime(String lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
        }

        public void setPrefixUrl(String prefixUrl) {
            this.prefixUrl = prefixUrl;
        }

        public void setTotalRecord(Integer totalRecord) {
            this.totalRecord = totalRecord;
        }

    }
}
