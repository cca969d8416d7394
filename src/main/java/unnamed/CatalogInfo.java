/*
 * Gson model for catalog metadata in a JSON response, with each field mapped to a snake_case key
 * through SerializedName and marked with Expose. Implements Serializable for Java serialization.
 * Getters and setters only read and write the fields, with no checks or conversion.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CatalogInfo implements Serializable {

    /**
     * Starts as null, not an empty list, and stays null unless set or filled from
     * "advertise_id_list".
     */
    @Expose
    @SerializedName("advertise_id_list")
    private ArrayList<Integer> advIdList = null;

    /**
     * Boxed Integer fields stay null when the JSON key is absent, so callers that unbox them must
     * check for null first.
     */
    @Expose
    @SerializedName("catalog_id")
    private Integer catalogId;

    @Expose
    @SerializedName("is_cache_enable")
    private Integer isCacheEnable;

    @Expose
    @SerializedName("item_count")
    private Integer itemCount;

    @Expose
    @SerializedName("json_id")
    private Integer jsonId;

    /**
     * Kept as the raw string from the JSON; this class never parses it into a time.
     */
    @Expose
    @SerializedName("last_sync_time")
    private String lastSyncTime;

    @Expose
    @SerializedName("page")
    private Integer page;

    @Expose
    @SerializedName("platform")
    private Integer platform;

    @Expose
    @SerializedName("sub_category_id")
    private Integer subCategoryId;

    /**
     * Returns the stored list itself, so changes made by the caller are seen by this object.
     */
    public ArrayList<Integer> getAdvIdList() {
        return this.advIdList;
    }

    public Integer getCatalogId() {
        return this.catalogId;
    }

    public Integer getIsCacheEnable() {
        return this.isCacheEnable;
    }

    public Integer getItemCount() {
        return this.itemCount;
    }

    public Integer getJsonId() {
        return this.jsonId;
    }

    public String getLastSyncTime() {
        return this.lastSyncTime;
    }

    public Integer getPage() {
        return this.page;
    }

    public Integer getPlatform() {
        return this.platform;
    }

    public Integer getSubCategoryId() {
        return this.subCategoryId;
    }

    /**
     * Stores the caller's list by reference rather than copying it.
     */
    public void setAdvIdList(ArrayList<Integer> advIdList) {
        this.advIdList = advIdList;
    }

    public void setCatalogId(Integer catalogId) {
        this.catalogId = catalogId;
    }

    public void setIsCacheEnable(Integer isCacheEnable) {
        this.isCacheEnable = isCacheEnable;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setJsonId(Integer jsonId) {
        this.jsonId = jsonId;
    }

    public void setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}
