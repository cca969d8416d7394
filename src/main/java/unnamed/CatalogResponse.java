/*
 * Gson model of the catalog answer. The same shape serves two requests, and only the list that
 * request fills is non-null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer listing the catalogs (sticker or background packs) of a sub-category, or the images of
 * one catalog (getImagesByCatalogId: image_list).
 */
public class CatalogResponse extends BaseResponse {

    /**
     * The JSON key "data" is read into this field, named response.
     */
    @SerializedName("data")
    @Expose
    private CatalogData response;

    public CatalogData getResponse() {
        return response;
    }

    public void setResponse(CatalogData response) {
        this.response = response;
    }

    /** The data object: the list of catalogs, or the list of a catalog's images. */
    public static class CatalogData implements Serializable {

        @SerializedName("catalog_list")
        @Expose
        private ArrayList<CatalogItem> catalogList;

        @SerializedName("image_list")
        @Expose
        private ArrayList<SearchResponse.ImageItem> imageList;

        /**
         * There is no setter; the image list is only ever filled by deserialisation.
         */
        public ArrayList<SearchResponse.ImageItem> getImageList() {
            return imageList;
        }

        public ArrayList<CatalogItem> getCatalogList() {
            return catalogList;
        }

        public void setCatalogList(ArrayList<CatalogItem> catalogList) {
            this.catalogList = catalogList;
        }
    }
}
