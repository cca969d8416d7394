/*
 * Carries one catalog entry that Gson reads from or writes to JSON. Each field is bound to a
 * snake_case key by @SerializedName and included by @Expose, and plain getters and setters read
 * and replace those values. Besides IDs, the name and three image URLs, it holds two numeric
 * flags, an offline marker and a list of SearchResponse.ImageItem entries. The class implements
 * Serializable.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CatalogModel implements Serializable {

    /**
     * IDs are boxed Integers, so a key missing from the JSON leaves them null rather than 0, and
     * unboxing one then throws NullPointerException.
     */
    @SerializedName("catalog_id")
    @Expose
    private Integer catalogId;

    @SerializedName("category_id")
    @Expose
    private Integer categoryId;

    @SerializedName("sub_category_id")
    @Expose
    private Integer subCategoryId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("thumbnail_img")
    @Expose
    private String thumbnailImg;

    @SerializedName("compressed_img")
    @Expose
    private String compressedImg;

    @SerializedName("original_img")
    @Expose
    private String originalImg;

    /**
     * The featured and free flags are kept as Integer numbers rather than booleans, so callers
     * compare values and must allow for null when the key was absent.
     */
    @SerializedName("is_featured")
    @Expose
    private Integer isFeatured;

    @SerializedName("is_free")
    @Expose
    private Integer isFree;

    /**
     * Gson runs the no-arg constructor, so this initializer holds and the flag stays false
     * whenever the JSON has no is_offline key.
     */
    @SerializedName("is_offline")
    @Expose
    private boolean isOffline = false;

    /**
     * Null until a setter or the JSON supplies a list, so getImageList can return null.
     */
    @SerializedName("image_list")
    @Expose
    private ArrayList<SearchResponse.ImageItem> ImageList = null;

    public CatalogModel() {}

    public Integer getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Integer catalogId) {
        this.catalogId = catalogId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    public String getCompressedImg() {
        return compressedImg;
    }

    public void setCompressedImg(String compressedImg) {
        this.compressedImg = compressedImg;
    }

    public String getOriginalImg() {
        return originalImg;
    }

    public void setOriginalImg(String originalImg) {
        this.originalImg = originalImg;
    }

    public Integer getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(Integer isFeatured) {
        this.isFeatured = isFeatured;
    }

    public Integer getIsFree() {
        return isFree;
    }

    public void setImageList(ArrayList<SearchResponse.ImageItem> imageList) {
        ImageList = imageList;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this model.
     */
    public ArrayList<SearchResponse.ImageItem> getImageList() {
        return ImageList;
    }

    public void setIsFree(Integer isFree) {
        this.isFree = isFree;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    /**
     * Sets only the ID, name and thumbnail; every other boxed or String field stays null and
     * isOffline stays false.
     */
    public CatalogModel(Integer catalogId, String name, String thumbnailImg) {
        this.catalogId = catalogId;
        this.name = name;
        this.thumbnailImg = thumbnailImg;
    }

}
