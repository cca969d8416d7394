/*
 * Holds one advertisement entry as Gson maps it from JSON: a name, a platform, logo and banner
 * image URLs in original, compressed and thumbnail sizes, a description, a target url, a numeric
 * link id and two cache flags. Each field is bound to the JSON key in its @SerializedName, and
 * @Expose keeps it in when Gson is built to exclude fields without that annotation. The accessors
 * only read or write the matching field, with no checks or conversion.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdItem extends BaseResponse {

    @SerializedName(value = "name")
    @Expose
    private String name = null;

    @SerializedName(value = "platform")
    @Expose
    private String platform = null;

    @SerializedName(value = "app_logo_original_img")
    @Expose
    private String appLogoOriginalImg = null;

    @SerializedName(value = "app_logo_compressed_img")
    @Expose
    private String appLogoCompressedImg = null;

    @SerializedName(value = "app_logo_thumbnail_img")
    @Expose
    private String appLogoThumbnailImg = null;

    @SerializedName(value = "original_img")
    @Expose
    private String originalImg = null;

    @SerializedName(value = "compressed_img")
    @Expose
    private String compressedImg = null;

    @SerializedName(value = "thumbnail_img")
    @Expose
    private String thumbnailImg = null;

    @SerializedName(value = "app_description")
    @Expose
    private String appDescription = null;

    @SerializedName(value = "url")
    @Expose
    private String url = null;

    /**
     * Boxed so an entry whose JSON lacks the key reads null rather than 0.
     */
    @SerializedName(value = "advertise_link_id")
    @Expose
    private Integer linkId = null;

    /**
     * Unlike the other fields this starts at 0, not null, so an item built in code reads 0 until a
     * setter or Gson replaces it.
     */
    @SerializedName(value = "is_logo_cache")
    @Expose
    private Integer isLogoCache = 0;

    /**
     * Same 0 starting value as isLogoCache.
     */
    @SerializedName(value = "is_banner_cache")
    @Expose
    private Integer isBannerCache = 0;

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppLogoCompressedImg() {
        return appLogoCompressedImg;
    }

    public String getAppLogoOriginalImg() {
        return appLogoOriginalImg;
    }

    public String getAppLogoThumbnailImg() {
        return appLogoThumbnailImg;
    }

    public String getCompressedImg() {
        return compressedImg;
    }

    /**
     * Boxed return: a setter call with null makes this null, so a caller that unboxes it to int
     * would throw NullPointerException.
     */
    public Integer getIsBannerCache() {
        return isBannerCache;
    }

    public Integer getIsLogoCache() {
        return isLogoCache;
    }


    public Integer getLinkId() {
        return linkId;
    }

    public String getName() {
        return name;
    }

    public String getOriginalImg() {
        return originalImg;
    }

    public String getPlatform() {
        return platform;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public String getUrl() {
        return url;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public void setAppLogoCompressedImg(String appLogoCompressedImg) {
        this.appLogoCompressedImg = appLogoCompressedImg;
    }

    public void setAppLogoOriginalImg(String appLogoOriginalImg) {
        this.appLogoOriginalImg = appLogoOriginalImg;
    }

    public void setAppLogoThumbnailImg(String appLogoThumbnailImg) {
        this.appLogoThumbnailImg = appLogoThumbnailImg;
    }

    public void setCompressedImg(String compressedImg) {
        this.compressedImg = compressedImg;
    }

    /**
     * Accepts null, which replaces the 0 starting value.
     */
    public void setIsBannerCache(Integer isBannerCache) {
        this.isBannerCache = isBannerCache;
    }

    public void setIsLogoCache(Integer isLogoCache) {
        this.isLogoCache = isLogoCache;
    }


    public void setLinkId(Integer linkId) {
        this.linkId = linkId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalImg(String originalImg) {
        this.originalImg = originalImg;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
