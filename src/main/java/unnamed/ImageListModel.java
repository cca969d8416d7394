/*
 * Gson model for a JSON object whose "image_list" array maps to ImageItem entries. Each entry has
 * an id and thumbnail, compressed and original image strings.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageListModel implements Serializable {

    /**
     * Stays null when "image_list" is missing from the JSON, so callers see null, not an empty
     * list.
     */
    @SerializedName("image_list")
    @Expose
    private ArrayList<ImageListModel.ImageItem> imageList = null;


    public ArrayList<ImageListModel.ImageItem> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<ImageListModel.ImageItem> imageList) {
        this.imageList = imageList;
    }
    /**
     * Gson fills thumbnailImg, but this class has no getter for it.
     */
    public class ImageItem {
        @SerializedName("img_id")
        @Expose
        private Integer imgId;
        @SerializedName("thumbnail_img")
        @Expose
        private String thumbnailImg;
        @SerializedName("compressed_img")
        @Expose
        private String compressedImg;
        @SerializedName("original_img")
        @Expose
        private String originalImg;

        public final String getCompressedImg() {
            return this.compressedImg;
        }

        public final Integer getImgId() {
            return this.imgId;
        }

        public final String getOriginalImg() {
            return this.originalImg;
        }

    }
}
