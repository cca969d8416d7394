package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer listing the catalogs (sticker or background packs) of a sub-category.
 */
public class CatalogResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private CatalogData response;

    public CatalogData getResponse() {
        return response;
    }

    public void setResponse(CatalogData response) {
        this.response = response;
    }

    /** The data object: the list of catalogs. */
    public static class CatalogData implements Serializable {

        @SerializedName("catalog_list")
        @Expose
        private ArrayList<CatalogItem> catalogList;

        public ArrayList<CatalogItem> getCatalogList() {
            return catalogList;
        }

        public void setCatalogList(ArrayList<CatalogItem> catalogList) {
            this.catalogList = catalogList;
        }
    }
}
