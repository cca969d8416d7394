/*
 * Holds one app's cache settings as a Gson model, with each field bound to a snake_case JSON key
 * by its annotations. The class only stores and returns values and does no checks or conversion.
 * It is Serializable, so an instance can also pass through Java serialization.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppCacheSettings implements Serializable {
    /**
     * Starts as null. When the key is missing from the JSON, the getter returns null rather than
     * an empty list, so callers must check for null.
     */
    @SerializedName("advertise_id_list")
    @Expose
    private List<Integer> advertiseIdList = null;

    @SerializedName("app_id")
    @Expose
    private Integer appId;

    /**
     * Kept as a boxed Integer, like the other numeric fields, so an absent key stays null instead
     * of becoming 0. Unboxing it without a check would throw NullPointerException.
     */
    @SerializedName("is_cache_enable")
    @Expose
    private Integer isCacheEnable;

    /**
     * Kept as the raw JSON string, with no parsing or format check here.
     */
    @SerializedName("last_sync_time")
    @Expose
    private String lastSyncTime;

    @SerializedName("package_name")
    @Expose
    private String packageName;

    @SerializedName("platform")
    @Expose
    private Integer platform;

    @SerializedName("search_category")
    @Expose
    private String searchCategory;

    public List<Integer> getAdvertiseIdList() {
        return this.advertiseIdList;
    }

    public Integer getAppId() {
        return this.appId;
    }

    public Integer getIsCacheEnable() {
        return this.isCacheEnable;
    }

    public String getLastSyncTime() {
        return this.lastSyncTime;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Integer getPlatform() {
        return this.platform;
    }

    public String getSearchCategory() {
        return this.searchCategory;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show through
     * getAdvertiseIdList.
     */
    public void setAdvertiseIdList(List<Integer> advertiseIdList) {
        this.advertiseIdList = advertiseIdList;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setIsCacheEnable(Integer isCacheEnable) {
        this.isCacheEnable = isCacheEnable;
    }

    public void setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public void setSearchCategory(String searchCategory) {
        this.searchCategory = searchCategory;
    }
}
