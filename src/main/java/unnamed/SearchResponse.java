package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model for a paged image search reply: the list of ImageItem results, the total record count
 * and a next-page flag. Serializable, so it can be passed in Bundle or Intent extras.
 */
public class SearchResponse implements Serializable {

    @SerializedName("result")
    @Expose
    private ArrayList<ImageItem> result = null;
    /**
     * Boxed types stay null when the key is absent from the JSON, so callers must null-check
     * before unboxing.
     */
    @SerializedName("total_record")
    @Expose
    private Integer totalRecord;
    /**
     * Gson parses JSON true and false into this field; other values such as 0 and 1 do not map to
     * a Boolean.
     */
    @SerializedName("is_next_page")
    @Expose
    private Boolean isNextPage;

    public Boolean getIsNextPage() {
        return isNextPage;
    }

    public void setIsNextPage(Boolean isNextPage) {
        this.isNextPage = isNextPage;
    }

    public ArrayList<ImageItem> getResult() {
        return result;
    }

    public void setResult(ArrayList<ImageItem> result) {
        this.result = result;
    }

    public Integer getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(Integer totalRecord) {
        this.totalRecord = totalRecord;
    }

    /**
     * One image entry of the search result; flags arrive in different types, is_free and
     * is_portrait as numbers and is_featured as a string.
     */
    public static class ImageItem implements Serializable {
        @SerializedName("img_id")
        @Expose
        private Integer imgId;
        @SerializedName("is_free")
        @Expose
        private Integer isFree;
        /**
         * Kept as String, so a comparison must match the exact text the server sends.
         */
        @SerializedName("is_featured")
        @Expose
        private String isFeatured;
        @SerializedName("search_category")
        @Expose
        private String searchCategory;
        /**
         * Original, thumbnail and compressed forms of the image each come as a separate string.
         */
        @SerializedName("original_img")
        @Expose
        private String originalImg;
        @SerializedName("thumbnail_img")
        @Expose
        private String thumbnailImg;
        @SerializedName("is_portrait")
        @Expose
        private Integer isPortrait;
        @SerializedName("compressed_img")
        @Expose
        private String compressedImg;

        /**
         * With no no-argument constructor, Gson creates instances without running this
         * constructor, so after parsing only JSON keys fill the fields. Code calling it directly
         * gets an item where every field except imgId is null.
         */
        public ImageItem(int id) {
            this.imgId = id;
        }

        public Integer getImgId() {
            return imgId;
        }

        public void setImgId(Integer imgId) {
            this.imgId = imgId;
        }

        public Integer getIsFree() {
            return isFree;
        }

        public String getIsFeatured() {
            return isFeatured;
        }

        public void setIsFeatured(String isFeatured) {
            this.isFeatured = isFeatured;
        }

        public void setIsFree(Integer isFree) {
            this.isFree = isFree;
        }

        public String getSearchCategory() {
            return searchCategory;
        }

        public void setSearchCategory(String searchCategory) {
            this.searchCategory = searchCategory;
        }

        public String getOriginalImg() {
            return originalImg;
        }

        public void setOriginalImg(String originalImg) {
            this.originalImg = originalImg;
        }

        public String getThumbnailImg() {
            return thumbnailImg;
        }

        public void setThumbnailImg(String thumbnailImg) {
            this.thumbnailImg = thumbnailImg;
        }

        public Integer getIsPortrait() {
            return isPortrait;
        }

        public void setIsPortrait(Integer isPortrait) {
            this.isPortrait = isPortrait;
        }

        public String getCompressedImg() {
            return compressedImg;
        }

        public void setCompressedImg(String compressedImg) {
            this.compressedImg = compressedImg;
        }

    }
}
