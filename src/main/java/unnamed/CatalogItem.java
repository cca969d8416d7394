/*
 * Gson model of one catalog item, mapping each JSON key named in @SerializedName onto a private
 * field with a getter and setter. @Expose only matters when the Gson instance excludes fields
 * lacking it. The no-arg constructor lets Gson run the field initializers, so absent keys keep the
 * defaults: null list, 0 for is_cache and is_offline, "" for multiple_images and pages_sequence.
 * The other constructors fill a few fields and leave the rest at those defaults.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CatalogItem  implements Serializable {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("catalog_id")
    private Integer catalogId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("thumbnail_img")
    private String thumbnailImg;
    @Expose
    @SerializedName("compressed_img")
    private String compressedImg;
    @Expose
    @SerializedName("original_img")
    private String originalImg;
    /**
     * Stays null when the JSON has no json_list, so getJsonListObj can return null.
     */
    @Expose
    @SerializedName("json_list")
    private ArrayList<CardData> jsonListObj = null;
    /**
     * An absent key keeps 0, but an explicit JSON null sets the field to null.
     */
    @Expose
    @SerializedName("is_cache")
    private Integer is_cache = 0;
    @Expose
    @SerializedName("json_id")
    private Integer jsonId;
    @Expose
    @SerializedName("sample_image")
    private String sampleImage;
    @Expose
    @SerializedName("is_free")
    private Integer isFree;
    @Expose
    @SerializedName("is_featured")
    private Integer isFeatured;

    @Expose
    @SerializedName("multiple_images")
    private String multipleImages = "";

    @Expose
    @SerializedName("pages_sequence")
    private String pagesSequence = "";

    @Expose
    @SerializedName("total_pages")
    private Integer totalPages;

    /**
     * Read back through getJsonData and setJsonData; it is separate from the json_list entries.
     */
    @Expose
    @SerializedName("data")
    private CardData data;

    /**
     * Primitive, so a missing width or height reads as 0.0 rather than null.
     */
    @Expose
    @SerializedName("width")
    private float width;

    @Expose
    @SerializedName("height")
    private float height;

    /**
     * Defaults to 0, read raw by getIsOffline and as a flag by isOffline.
     */
    @Expose
    @SerializedName("is_offline")
    private Integer isOffline = 0;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;


    /**
     * Gson builds instances through this constructor, which is why the initializers above apply to
     * parsed objects.
     */
    public CatalogItem(){
    }

    /**
     * Leaves id, jsonId, images and the other fields at their defaults.
     */
    public CatalogItem(Integer catalogId,String name,String thumbnailImg){
        this.catalogId=catalogId;
        this.name=name;
        this.thumbnailImg=thumbnailImg;
    }

    public CatalogItem(String name, Integer catalogId){
        this.name=name;
        this.catalogId=catalogId;
    }

    /**
     * Only jsonId is set; catalogId and name stay null.
     */
    public CatalogItem(Integer jsonId){
        this.jsonId=jsonId;
    }

    public Integer getCatalogId() {
        return catalogId;
    }

    public String getCompressedImg() {
        return compressedImg;
    }

    public float getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsFeatured() {
        return isFeatured;
    }

    public Integer getIsFree() {
        return isFree;
    }

    /**
     * Can return null when the JSON held an explicit null; isOffline handles that case.
     */
    public Integer getIsOffline() {
        return isOffline;
    }

    /** True for a catalog kept from the app's own data (is_offline 1) rather than the server. */
    public boolean isOffline() {
        // The null check guards the unboxing, and comparing with the literal compares values, so
        // only 1 is true; 0, 2 or null give false.
        return isOffline != null && isOffline == 1;
    }

    public Integer getIs_cache() {
        return is_cache;
    }

    /**
     * Returns the field parsed from the "data" key, not anything from json_list.
     */
    public CardData getJsonData() {
        return data;
    }

    public Integer getJsonId() {
        return jsonId;
    }

    public ArrayList<CardData> getJsonListObj() {
        return jsonListObj;
    }

    public String getMultipleImages() {
        return multipleImages;
    }


    public String getName() {
        return name;
    }

    public String getOriginalImg() {
        return originalImg;
    }

    public String getPagesSequence() {
        return pagesSequence;
    }

    public String getSampleImage() {
        return sampleImage;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public Integer getTotalPages() {
        return totalPages;
    }


    public String getUpdatedAt() {
        return updatedAt;
    }

    public float getWidth() {
        return width;
    }


    public void setCatalogId(Integer catalogId) {
        this.catalogId = catalogId;
    }

    public void setCompressedImg(String compressedImg) {
        this.compressedImg = compressedImg;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsFeatured(Integer isFeatured) {
        this.isFeatured = isFeatured;
    }

    public void setIsFree(Integer isFree) {
        this.isFree = isFree;
    }

    public void setIsOffline(Integer isOffline) {
        this.isOffline = isOffline;
    }

    public void setIs_cache(Integer is_cache) {
        this.is_cache = is_cache;
    }

    public void setJsonData(CardData jsonData) {
        this.data = jsonData;
    }

    public void setJsonId(Integer jsonId) {
        this.jsonId = jsonId;
    }

    public void setJsonListObj(ArrayList<CardData> jsonListObj) {
        this.jsonListObj = jsonListObj;
    }

    public void setMultipleImages(String multipleImages) {
        this.multipleImages = multipleImages;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalImg(String originalImg) {
        this.originalImg = originalImg;
    }

    public void setPagesSequence(String pagesSequence) {
        this.pagesSequence = pagesSequence;
    }

    public void setSampleImage(String sampleImage) {
        this.sampleImage = sampleImage;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }


    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWidth(float width) {
        this.width = width;
    }


    /**
     * The label reads CardObj, and width, height, isOffline and updatedAt are left out; the nested
     * list and data print through their own toString.
     */
    @Override
    public String toString() {
        return "CardObj{" +
                "id=" + id +
                ", catalogId=" + catalogId +
                ", name='" + name + '\'' +
                ", thumbnailImg='" + thumbnailImg + '\'' +
                ", compressedImg='" + compressedImg + '\'' +
                ", originalImg='" + originalImg + '\'' +
                ", jsonListObj=" + jsonListObj +
                ", is_cache=" + is_cache +
                ", jsonId=" + jsonId +
                ", sampleImage='" + sampleImage+ '\'' +
                ", isFree=" + isFree +
                ", isFeatured=" + isFeatured +
                ", multipleImages=" + multipleImages +
                ", pagesSequence=" + pagesSequence +
                ", totalPages=" + totalPages +
                ", data=" + data +
                '}';
    }
}
