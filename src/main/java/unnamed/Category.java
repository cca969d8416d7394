/*
 * One class serves both the server's JSON and the local table rows, so it carries fields of both
 * kinds. It is Serializable, so it can be passed whole between screens.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A template category: as the server lists it (catalog id, name, featured flag, update time) and
 * as a row of the local sync_catalog table (is_offline, offline_json with the bundled templates,
 * plus the gradient and list index used to show it).
 */
public class Category implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("catalog_id")
    @Expose
    private Integer catalogId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("is_featured")
    @Expose
    private Integer isFeatured;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * Defaults to 0 for objects built by the no-argument constructor. The three-argument
     * constructors overwrite it with whatever they are given, null included.
     */
    @SerializedName("is_offline")
    @Expose
    private Integer is_offline = 0;

    @SerializedName("offline_json")
    @Expose
    private String offline_json;

    /**
     * These two fields have no JSON annotations. They hold display state that the app sets itself:
     * the chosen gradient and the position in the list.
     */
    private int gradient_id;

    private int index;

    public Category() {
    }

    /**
     * The constructors used for local rows. They never set id, isFeatured or updatedAt, which stay
     * null.
     */
    public Category(Integer catalogId, String name, Integer isOffline) {
        this.catalogId = catalogId;
        this.name = name;
        this.is_offline = isOffline;
    }

    /**
     * Adds the bundled templates' JSON to a local row.
     */
    public Category(Integer catalogId, String name, Integer isOffline, String offlineJson) {
        this(catalogId, name, isOffline);
        this.offline_json = offlineJson;
    }

    /**
     * Takes an int, so id can be set here but never set back to null.
     */
    public void setId(int id) {
        this.id = id;
    }

    public Integer getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIsFeatured() {
        return isFeatured;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getIs_offline() {
        return is_offline;
    }

    public void setIs_offline(int isOffline) {
        this.is_offline = isOffline;
    }

    public String getOffline_json() {
        return offline_json;
    }

    public void setOffline_json(String offlineJson) {
        this.offline_json = offlineJson;
    }

    public int getGradient_id() {
        return gradient_id;
    }

    public void setGradient_id(int gradientId) {
        this.gradient_id = gradientId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The string leaves out offline_json, gradient_id and index.
     */
    @Override
    public String toString() {
        return "Category{id=" + id + ", catalogId=" + catalogId + ", name='" + name + "', isFeatured=" + isFeatured
                + ", updatedAt='" + updatedAt + "', is_offline=" + is_offline + "}";
    }
}
