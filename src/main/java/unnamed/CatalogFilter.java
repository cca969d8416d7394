/*
 * Request filter model that Gson maps to snake_case JSON keys through @SerializedName, and that
 * can also go through Java serialization. The boxed Integer and String fields stay null until set,
 * and Gson leaves null fields out by default. The primitive fields isTemplate, itemCount and page
 * always serialize, as 0 when never set. @Expose only matters when the Gson instance is built to
 * exclude fields that lack it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CatalogFilter implements Serializable {

    /**
     * Null unless set, so default Gson output omits catalog_id until a value is assigned.
     */
    @SerializedName("catalog_id")
    @Expose
    private Integer catalogId;

    @SerializedName("is_template")
    @Expose
    private int isTemplate;

    @SerializedName("search_category")
    @Expose
    private String searchCategory;

    @SerializedName("sub_category_id")
    @Expose
    private Integer subCategoryId;

    @SerializedName("is_free")
    @Expose
    private Integer isFree;

    @SerializedName("is_featured")
    @Expose
    private Integer isFeatured;

    @SerializedName("platform")
    @Expose
    private Integer platform;

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    /**
     * item_count and page are primitives, so a filter that never sets them still sends 0 for each.
     */
    @SerializedName("item_count")
    @Expose
    private int itemCount;

    @SerializedName("page")
    @Expose
    private int page;

    /**
     * Kept as a String; the code here stores and returns it without parsing.
     */
    @SerializedName("last_sync_time")
    @Expose
    private String lastSyncTime;

    /**
     * No-argument constructor, so Gson can create an instance and fill the fields afterwards.
     */
    public CatalogFilter() {
    }

    public Integer getCatalogId() {
        return catalogId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Integer getIsFeatured() {
        return isFeatured;
    }

    public Integer getIsFree() {
        return isFree;
    }

    public int getIsTemplate() {
        return isTemplate;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    public int getPage() {
        return page;
    }

    public Integer getPlatform() {
        return platform;
    }

    public String getSearchCategory() {
        return searchCategory;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public void setCatalogId(Integer catalogId) {
        this.catalogId = catalogId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setIsFeatured(Integer isFeatured) {
        this.isFeatured = isFeatured;
    }

    public void setIsFree(Integer isFree) {
        this.isFree = isFree;
    }

    public void setIsTemplate(int isTemplate) {
        this.isTemplate = isTemplate;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public void setSearchCategory(String searchCategory) {
        this.searchCategory = searchCategory;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}
