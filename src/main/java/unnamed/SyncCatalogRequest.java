/*
 * Gson request body filled only through setters. A field that is never set stays null, and under
 * Gson's default settings it is left out of the JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Body of the catalog sync requests of ApiRequestHelper: the catalog ids or template (json) ids
 * stored on the device, the sub-category and whether the server may answer from its cache.
 */
public class SyncCatalogRequest implements Serializable {

    /**
     * Raw list, so Gson writes each element according to its runtime type.
     */
    @SerializedName("catalog_id_list")
    @Expose
    private ArrayList catalogIdList;

    @SerializedName("json_id_list")
    @Expose
    private ArrayList jsonIdList;

    @SerializedName("sub_category_id")
    @Expose
    private Integer subCategoryId;

    /**
     * An Integer rather than a boolean, so it goes out under is_cache_enable as a JSON number, not
     * as true or false.
     */
    @SerializedName("is_cache_enable")
    @Expose
    private Integer isCacheEnable;

    public void setCatalogIdList(ArrayList catalogIdList) {
        this.catalogIdList = catalogIdList;
    }

    public void setJsonIdList(ArrayList jsonIdList) {
        this.jsonIdList = jsonIdList;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setIsCacheEnable(Integer isCacheEnable) {
        this.isCacheEnable = isCacheEnable;
    }
}
