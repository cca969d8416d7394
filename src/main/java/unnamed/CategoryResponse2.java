/*
 * Gson model of the category answer. The fragment reads the list from it, and the sync time is
 * kept for the next request.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer listing the template categories of the app's sub-category, with the server's sync time
 * to send as last_sync_time on the next request.
 */
public class CategoryResponse2 extends BaseResponse {

    /**
     * Null when the answer has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private CategoryData data;

    public CategoryData getData() {
        return data;
    }

    public void setData(CategoryData data) {
        this.data = data;
    }

    /** The data object: the categories and the sync time. */
    public static class CategoryData implements Serializable {

        @SerializedName("category_list")
        @Expose
        private ArrayList<Category> categoryList;

        /**
         * Kept as the server's string, unparsed, so it can be sent back exactly as received.
         */
        @SerializedName("last_sync_time")
        @Expose
        private String lastSyncTime;

        public ArrayList<Category> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(ArrayList<Category> categoryList) {
            this.categoryList = categoryList;
        }

        public String getLastSyncTime() {
            return lastSyncTime;
        }

        public void setLastSyncTime(String lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
        }
    }
}
