/*
 * Gson-mapped holder for a catalog id, an item count and a page number. Each is an Integer that
 * stays null when its JSON key is absent, and the accessors only read or write the fields, with no
 * checks.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CatalogInfo2 implements Serializable {

    @SerializedName("catalog_id")
    @Expose
    private Integer catalogId;

    @SerializedName("item_count")
    @Expose
    private Integer itemCount;

    @SerializedName("page")
    @Expose
    private Integer page;


    public Integer getCatalogId() {
        return catalogId;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public Integer getPage() {
        return page;
    }

    public void setCatalogId(Integer catalogId) {
        this.catalogId = catalogId;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setPage(Integer page) {
        this.page = page;
    }
}
