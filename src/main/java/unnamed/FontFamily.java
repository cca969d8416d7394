/*
 * Gson- and Java-serializable model of one font catalog: its id, name, image URLs, integer flags,
 * update text and list of FontItem entries. Fields marked @Expose map to the JSON keys named in
 * their @SerializedName. The loaded Typeface is transient runtime state, and isExpand has neither
 * annotation. setAllValues copies one instance into another field by field.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FontFamily implements Serializable {
    @SerializedName("catalog_id")
    @Expose
    private Integer catalogId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("webp_thumbnail_img")
    @Expose
    private String webpThumbnailImg;
    @SerializedName("thumbnail_img")
    @Expose
    private String thumbnailImg;
    @SerializedName("compressed_img")
    @Expose
    private String compressedImg;
    @SerializedName("original_img")
    @Expose
    private String originalImg;
    @SerializedName("is_free")
    @Expose
    private Integer isFree;
    @SerializedName("is_featured")
    @Expose
    private Integer isFeatured;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Defaults to 0 rather than null. Because a public no-argument constructor exists, Gson runs
     * it, so the default survives when the key is absent; an explicit JSON null still sets null.
     */
    @SerializedName("is_offline")
    @Expose
    private Integer isOffline = 0;
    /**
     * Null until JSON supplies the key or setFontList is called, so callers of getFontList must
     * handle null.
     */
    @SerializedName("font_list")
    @Expose
    private ArrayList<FontItem> fontList = null;
    /**
     * Defaults to false on the same terms as isOffline.
     */
    @SerializedName("is_corrupted_catalog")
    @Expose
    private Boolean isCorruptedCatalog = false;



    private boolean isExpand = false;
    @SerializedName("temp_id")
    @Expose
    private Integer tempId;
    /**
     * Marked transient, so both Java serialization and Gson's default handling skip it. It is null
     * after deserialization and must be set again.
     */
    private transient Typeface typeface;

    /**
     * Field initializers supply the defaults for instances built here, including those Gson
     * creates.
     */
    public FontFamily(){

    }
    /**
     * Only the id is set; every other field keeps its default.
     */
    public FontFamily(Integer catalogId){
        this.catalogId = catalogId;

    }



    public Integer getCatalogId() {
        return catalogId;
    }

    public String getCompressedImg() {
        return compressedImg;
    }

    /**
     * Boxed, so a JSON null yields null here rather than false.
     */
    public Boolean getCorruptedCatalog() {
        return isCorruptedCatalog;
    }

    public ArrayList<FontItem> getFontList() {
        return fontList;
    }

    public Integer getIsFeatured() {
        return isFeatured;
    }

    public Integer getIsFree() {
        return isFree;
    }

    public Integer getIsOffline() {
        return isOffline;
    }

    public String getName() {
        return name;
    }

    public String getOriginalImg() {
        return originalImg;
    }

    public Integer getTempId() {
        return tempId;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getWebpThumbnailImg() {
        return webpThumbnailImg;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Copies every field from the argument except isExpand, which keeps this instance's value. The
     * font list and typeface are assigned by reference, so both instances share the same list
     * afterwards. A null argument throws NullPointerException on the first getter.
     */
    public void setAllValues(FontFamily fontFamilyItem){
        this.name = fontFamilyItem.getName();
        this.catalogId = fontFamilyItem.getCatalogId();
        this.webpThumbnailImg = fontFamilyItem.getWebpThumbnailImg();
        this.thumbnailImg = fontFamilyItem.getThumbnailImg();
        this.compressedImg = fontFamilyItem.getCompressedImg();
        this.originalImg = fontFamilyItem.getOriginalImg();
        this.isFree = fontFamilyItem.getIsFree();
        this.isFeatured = fontFamilyItem.getIsFeatured();
        this.updatedAt = fontFamilyItem.getUpdatedAt();
        this.isOffline = fontFamilyItem.getIsOffline();
        this.fontList = fontFamilyItem.getFontList();
        this.isCorruptedCatalog = fontFamilyItem.getCorruptedCatalog();
        this.typeface = fontFamilyItem.getTypeface();
        this.tempId = fontFamilyItem.getTempId();
    }


    public void setCatalogId(Integer catalogId) {
        this.catalogId = catalogId;
    }

    public void setCompressedImg(String compressedImg) {
        this.compressedImg = compressedImg;
    }

    public void setCorruptedCatalog(Boolean corruptedCatalog) {
        isCorruptedCatalog = corruptedCatalog;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFontList(ArrayList<FontItem> fontList) {
        this.fontList = fontList;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalImg(String originalImg) {
        this.originalImg = originalImg;
    }

    public void setTempId(Integer tempId) {
        this.tempId = tempId;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWebpThumbnailImg(String webpThumbnailImg) {
        this.webpThumbnailImg = webpThumbnailImg;
    }

    @Override
    public String toString() {
        // The output starts with "ObFontFamily" and prints fontList through the toString of each
        // FontItem.
        return "ObFontFamily{" +
                "catalogId=" + catalogId +
                ", name='" + name + '\'' +
                ", webpThumbnailImg='" + webpThumbnailImg + '\'' +
                ", thumbnailImg='" + thumbnailImg + '\'' +
                ", compressedImg='" + compressedImg + '\'' +
                ", originalImg='" + originalImg + '\'' +
                ", isFree=" + isFree +
                ", isFeatured=" + isFeatured +
                ", updatedAt='" + updatedAt + '\'' +
                ", isOffline=" + isOffline +
                ", fontList=" + fontList +
                ", isCorruptedCatalog=" + isCorruptedCatalog +
                ", typeface=" + typeface +
                ", isExpand=" + isExpand +
                ", tempId=" + tempId +
                '}';
    }
}
