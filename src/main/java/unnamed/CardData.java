/*
 * Holds one card design as a bean that Gson reads and writes through its @SerializedName keys:
 * sample image, flags, sizes, frame and background settings, three layer lists and single
 * "changed" layer slots. Fields start from the defaults set in their declarations. There are three
 * ways to duplicate a card. copy() and setAllValue() pass each field through its setter by
 * reference, so both cards share the same lists and nested objects. clone() starts from
 * Object.clone() and then replaces the nested settings and every list element with their own
 * clones.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CardData implements Serializable, Cloneable {


    @SerializedName("sample_image")
    @Expose
    private String sampleImg;

    /**
     * A wrapper type that starts at true. Gson keeps that default when the key is missing, since
     * it builds instances through the no-arg constructor. An explicit JSON null still sets the
     * field to null, and getPreviewOriginal() then returns null.
     */
    @SerializedName("is_preview_original")
    @Expose
    private Boolean isPreviewOriginal = true;

    /**
     * Neither copy() nor setAllValue() sets this flag. A copy therefore starts at false, and
     * setAllValue() leaves the target's own value in place. clone() carries it over through
     * Object.clone().
     */
    @SerializedName("is_show_last_edit_dialog")
    @Expose
    private boolean isShowLastEditDialog = false;

    @SerializedName("is_featured")
    @Expose
    private Integer isFeatured;
    /**
     * Starts at 0, but the five-argument constructor overwrites it with its argument, which may be
     * null.
     */
    @SerializedName("is_offline")
    @Expose
    private Integer isOffline = 0;
    @SerializedName("json_id")
    @Expose
    private Integer jsonId;
    @SerializedName("is_portrait")
    @Expose
    private Integer isPortrait;
    @SerializedName("frame_json")
    @Expose
    private FrameData frameJson;
    @SerializedName("background_json")
    @Expose
    private BackgroundSettings backgroundJson;
    /**
     * A primitive, so it reads 0 when unset. Gson does not assign a JSON null to a primitive
     * field, so a null in the JSON also leaves 0.
     */
    @SerializedName("height")
    @Expose
    private float height;
    @SerializedName("width")
    @Expose
    private float width;
    /**
     * Starts null, like the other two layer lists. clone() turns a null list into an empty one,
     * while copy() passes the null along.
     */
    @SerializedName("image_sticker_json")
    @Expose
    private ArrayList<ImageStickerJson> imageStickerJson = null;

    @SerializedName("text_json")
    @Expose
    private ArrayList<TextLayerData> textJson = null;

    @SerializedName("sticker_json")
    @Expose
    private ArrayList<StickerItem2> stickerJson = null;

    @SerializedName("is_free")
    @Expose
    private Integer isFree;
    @SerializedName("reEdit_Id")
    @Expose
    private Integer reEdit_Id;

    /**
     * This and the other changed* slots are printed by toString() and deep-cloned by clone().
     * copy() and setAllValue() do not touch them.
     */
    @SerializedName("changed_text_json")
    @Expose
    private TextLayerData changedTextJson = null;

    @SerializedName("changed_image_sticker_json")
    @Expose
    private ImageStickerJson changedImageStickerJson = null;

    @SerializedName("changed_sticker_json")
    @Expose
    private StickerItem2 changedStickerJson = null;

    @SerializedName("changed_background_json")
    @Expose
    private BackgroundSettings changedBackgroundJson;

    @SerializedName("changed_layer_json")
    @Expose
    private LayerPosition changedLayerJson;

    /**
     * String fields here start as "" rather than null. Passing null to a setter still stores null.
     */
    @SerializedName("save_file_path")
    @Expose
    private String saveFilePath = "";

    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("webp_name")
    @Expose
    private String webpName = "";


    @SerializedName("org_img_width")
    @Expose
    private Integer orgImgWidth;
    @SerializedName("org_img_height")
    @Expose
    private Integer orgImgHeight;

    @SerializedName("page_id")
    @Expose
    private String pageId = "";

    /**
     * The canvas values are boxed Floats that start at 0.0f. A setter or an explicit JSON null can
     * make them null.
     */
    @SerializedName("canvas_width")
    @Expose
    private Float canvasWidth = 0.0f;
    @SerializedName("canvas_height")
    @Expose
    private Float canvasHeight = 0.0f;
    @SerializedName("canvas_density")
    @Expose
    private Float canvasDensity = 0.0f;

    /**
     * Fields without a parameter keep their declared defaults, so isPreviewOriginal stays true and
     * name stays "".
     */
    public CardData(String sampleImg, Integer isFeatured, Integer isOffline, Integer jsonId, Integer isFree) {
        this.sampleImg = sampleImg;
        this.isFeatured = isFeatured;
        this.isOffline = isOffline;
        this.jsonId = jsonId;
        this.isFree = isFree;
    }

    public CardData(Integer jsonId) {
        this.jsonId = jsonId;
    }

    /**
     * Leaves every field at its declared default. copy() starts from this constructor.
     */
    public CardData() {
    }


    /**
     * Builds a new card and copies fields one by one through the setters. Lists, frameJson and
     * backgroundJson are passed by reference. A sticker added to the copy's stickerJson list
     * therefore also appears in this card. Fields not set here, the changed* slots and
     * isShowLastEditDialog, keep their defaults: null and false.
     */
    public CardData copy() {
        CardData jsonListObj = new CardData();
        jsonListObj.setSampleImg(sampleImg);
        jsonListObj.setPreviewOriginall(isPreviewOriginal);
        jsonListObj.setIsFeatured(isFeatured);
        jsonListObj.setHeight(height);
        jsonListObj.setIsFree(isFree);
        jsonListObj.setIsOffline(isOffline);
        jsonListObj.setJsonId(jsonId);
        jsonListObj.setIsPortrait(isPortrait);
        jsonListObj.setFrameJson(frameJson);
        jsonListObj.setBackgroundJson(backgroundJson);
        jsonListObj.setWidth(width);
        jsonListObj.setImageStickerJson(imageStickerJson);
        jsonListObj.setTextJson(textJson);
        jsonListObj.setStickerJson(stickerJson);
        jsonListObj.setReEdit_Id(reEdit_Id);
        jsonListObj.setSaveFilePath(saveFilePath);
        jsonListObj.setName(name);
        jsonListObj.setWebpName(webpName);
        jsonListObj.setOrgImgWidth(orgImgWidth);
        jsonListObj.setOrgImgHeight(orgImgHeight);
        jsonListObj.setOrgImgWidth(orgImgWidth);
        jsonListObj.setPageId(pageId);
        jsonListObj.setCanvasWidth(canvasWidth);
        jsonListObj.setCanvasHeight(canvasHeight);
        jsonListObj.setCanvasDensity(canvasDensity);
        return jsonListObj;

    }

    public BackgroundSettings getBackgroundJson() {
        return backgroundJson;
    }

    public Float getCanvasDensity() {
        return canvasDensity;
    }

    public Float getCanvasHeight() {
        return canvasHeight;
    }

    public Float getCanvasWidth() {
        return canvasWidth;
    }

    public BackgroundSettings getChangedBackgroundJson() {
        return changedBackgroundJson;
    }

    public ImageStickerJson getChangedImageStickerJson() {
        return changedImageStickerJson;
    }

    public LayerPosition getChangedLayerJson() {
        return changedLayerJson;
    }

    public StickerItem2 getChangedStickerJson() {
        return changedStickerJson;
    }

    public TextLayerData getChangedTextJson() {
        return changedTextJson;
    }

    public FrameData getFrameJson() {
        return frameJson;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Returns the stored list itself, so a caller that edits it edits this card. The same holds
     * for the other list getters.
     */
    public ArrayList<ImageStickerJson> getImageStickerJson() {
        return imageStickerJson;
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

    public Integer getIsPortrait() {
        return isPortrait;
    }

    public Integer getJsonId() {
        return jsonId;
    }

    public String getName() {
        return name;
    }

    public Integer getOrgImgHeight() {
        return orgImgHeight;
    }

    public Integer getOrgImgWidth() {
        return orgImgWidth;
    }

    public String getPageId() {
        return pageId;
    }

    /**
     * Can return null when the field was set to null, so unboxing the result needs a check.
     */
    public Boolean getPreviewOriginal() {
        return isPreviewOriginal;
    }

    public Integer getReEdit_Id() {
        return reEdit_Id;
    }

    public String getSampleImg() {
        return sampleImg;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public boolean getShowLastEditDialog() {
        return isShowLastEditDialog;
    }

    public ArrayList<StickerItem2> getStickerJson() {
        return stickerJson;
    }

    public ArrayList<TextLayerData> getTextJson() {
        return textJson;
    }

    public String getWebpName() {
        return webpName;
    }

    public float getWidth() {
        return width;
    }

    /**
     * Overwrites this card's fields with the other card's values, by reference, so the two cards
     * then share their lists and nested settings. isPreviewOriginal, isShowLastEditDialog and the
     * changed* slots keep this card's previous values. A null argument fails on the first getter
     * call.
     */
    public void setAllValue(CardData jsonListObj) {
        setSampleImg(jsonListObj.getSampleImg());
        setIsFeatured(jsonListObj.getIsFeatured());
        setHeight(jsonListObj.getHeight());
        setIsFree(jsonListObj.getIsFree());
        setIsOffline(jsonListObj.getIsOffline());
        setJsonId(jsonListObj.getJsonId());
        setIsPortrait(jsonListObj.getIsPortrait());
        setFrameJson(jsonListObj.getFrameJson());
        setBackgroundJson(jsonListObj.getBackgroundJson());
        setWidth(jsonListObj.getWidth());
        setImageStickerJson(jsonListObj.getImageStickerJson());
        setTextJson(jsonListObj.getTextJson());
        setStickerJson(jsonListObj.getStickerJson());
        setReEdit_Id(jsonListObj.getReEdit_Id());
        setSaveFilePath(jsonListObj.getSaveFilePath());
        setName(jsonListObj.getName());
        setWebpName(jsonListObj.getWebpName());
        setOrgImgWidth(jsonListObj.getOrgImgWidth());
        setOrgImgHeight(jsonListObj.getOrgImgHeight());
        setPageId(jsonListObj.getPageId());
        setCanvasWidth(jsonListObj.getCanvasWidth());
        setCanvasHeight(jsonListObj.getCanvasHeight());
        setCanvasDensity(jsonListObj.getCanvasDensity());
    }

    public void setBackgroundJson(BackgroundSettings backgroundJson) {
        this.backgroundJson = backgroundJson;
    }

    public void setCanvasDensity(Float canvasDensity) {
        this.canvasDensity = canvasDensity;
    }

    public void setCanvasHeight(Float canvasHeight) {
        this.canvasHeight = canvasHeight;
    }

    public void setCanvasWidth(Float canvasWidth) {
        this.canvasWidth = canvasWidth;
    }

    public void setChangedBackgroundJson(BackgroundSettings changedBackgroundJson) {
        this.changedBackgroundJson = changedBackgroundJson;
    }

    public void setChangedImageStickerJson(ImageStickerJson changedImageStickerJson) {
        this.changedImageStickerJson = changedImageStickerJson;
    }

    public void setChangedLayerJson(LayerPosition changedLayerJson) {
        this.changedLayerJson = changedLayerJson;
    }

    public void setChangedStickerJson(StickerItem2 changedStickerJson) {
        this.changedStickerJson = changedStickerJson;
    }

    public void setChangedTextJson(TextLayerData changedTextJson) {
        this.changedTextJson = changedTextJson;
    }

    public void setFrameJson(FrameData frameJson) {
        this.frameJson = frameJson;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setImageStickerJson(ArrayList<ImageStickerJson> imageStickerJson) {
        this.imageStickerJson = imageStickerJson;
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

    public void setIsPortrait(Integer isPortrait) {
        this.isPortrait = isPortrait;
    }

    public void setJsonId(Integer jsonId) {
        this.jsonId = jsonId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgImgHeight(Integer orgImgHeight) {
        this.orgImgHeight = orgImgHeight;
    }

    public void setOrgImgWidth(Integer orgImgWidth) {
        this.orgImgWidth = orgImgWidth;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * Writes isPreviewOriginal. copy() calls it under this spelling.
     */
    public void setPreviewOriginall(Boolean previewOriginall) {
        isPreviewOriginal = previewOriginall;
    }

    public void setReEdit_Id(Integer reEdit_Id) {
        this.reEdit_Id = reEdit_Id;
    }

    public void setSampleImg(String sampleImg) {
        this.sampleImg = sampleImg;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public void setShowLastEditDialog(boolean showLastEditDialog) {
        isShowLastEditDialog = showLastEditDialog;
    }

    public void setStickerJson(ArrayList<StickerItem2> stickerJson) {
        this.stickerJson = stickerJson;
    }

    public void setTextJson(ArrayList<TextLayerData> textJson) {
        this.textJson = textJson;
    }

    public void setWebpName(String webpName) {
        this.webpName = webpName;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // The text begins with "JsonListObj{" and lists every field, changed* slots included. A
        // null list prints as "null".
        return "JsonListObj{" +
                "sampleImg='" + sampleImg + '\'' +
                ", isPreviewOriginal=" + isPreviewOriginal +
                ", isShowLastEditDialog=" + isShowLastEditDialog +
                ", isFeatured=" + isFeatured +
                ", isOffline=" + isOffline +
                ", jsonId=" + jsonId +
                ", isPortrait=" + isPortrait +
                ", frameJson=" + frameJson +
                ", backgroundJson=" + backgroundJson +
                ", height=" + height +
                ", width=" + width +
                ", imageStickerJson=" + imageStickerJson +
                ", textJson=" + textJson +
                ", stickerJson=" + stickerJson +
                ", isFree=" + isFree +
                ", reEdit_Id=" + reEdit_Id +
                ", changedTextJson=" + changedTextJson +
                ", changedImageStickerJson=" + changedImageStickerJson +
                ", changedStickerJson=" + changedStickerJson +
                ", changedBackgroundJson=" + changedBackgroundJson +
                ", changedLayerJson=" + changedLayerJson +
                ", saveFilePath='" + saveFilePath + '\'' +
                ", name='" + name + '\'' +
                ", webpName='" + webpName + '\'' +
                ", orgImgWidth=" + orgImgWidth +
                ", orgImgHeight=" + orgImgHeight +
                ", pageId='" + pageId + '\'' +
                ", canvasWidth=" + canvasWidth +
                ", canvasHeight=" + canvasHeight +
                ", canvasDensity=" + canvasDensity +
                '}';
    }

    /**
     * Object.clone() first copies every field shallowly. Fields that are not reassigned below,
     * such as name, webpName, pageId, the original image sizes and isShowLastEditDialog, still
     * reach the clone. These hold String, Integer and boolean values.
     */
    @Override
    public CardData clone() throws CloneNotSupportedException {
        CardData cloned = (CardData) super.clone();
        cloned.sampleImg = this.sampleImg;
        cloned.isPreviewOriginal = this.isPreviewOriginal;
        cloned.isFeatured = this.isFeatured;
        cloned.isOffline = this.isOffline;
        cloned.jsonId = this.jsonId;
        cloned.isPortrait = this.isPortrait;

        // The single nested objects are cloned one by one, and null stays null. An exception from
        // these clones is not caught here, so it leaves this method. List elements below are
        // handled differently.
        if (frameJson != null) {
            cloned.frameJson = this.frameJson.clone();
        } else {
            cloned.frameJson = null;
        }
        if (backgroundJson != null) {
            cloned.backgroundJson = this.backgroundJson.clone();
        } else {
            cloned.backgroundJson = null;
        }
        cloned.height = this.height;
        cloned.width = this.width;
        // Always builds a new list, so the clone never has a null list. If the source list is
        // null, the clone gets an empty list.
        ArrayList<ImageStickerJson> clonedimageStickerJson = new ArrayList<>();
        if (imageStickerJson != null) {
            for (ImageStickerJson item : imageStickerJson) {
                try {
                    // When an element's clone throws CloneNotSupportedException, the error is
                    // printed and the element is skipped. With three stickers of which one fails,
                    // the cloned list holds two. A null element throws NullPointerException here,
                    // and nothing catches it.
                    clonedimageStickerJson.add(item.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
        cloned.imageStickerJson = clonedimageStickerJson;

        ArrayList<TextLayerData> clonedtextJson = new ArrayList<>();
        if (textJson != null) {
            for (TextLayerData item : textJson) {
                try {
                    clonedtextJson.add(item.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
        cloned.textJson = clonedtextJson;

        ArrayList<StickerItem2> clonedstickerJson = new ArrayList<>();
        if (stickerJson != null) {
            for (StickerItem2 item : stickerJson) {
                try {
                    clonedstickerJson.add(item.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
        cloned.stickerJson = clonedstickerJson;
        cloned.isFree = this.isFree;
        cloned.reEdit_Id = this.reEdit_Id;
        // The changed* slots are deep-cloned the same way as frameJson, unlike in copy(), which
        // leaves them out.
        if (changedTextJson != null) {
            cloned.changedTextJson = this.changedTextJson.clone();
        } else {
            cloned.changedTextJson = null;
        }
        if (changedImageStickerJson != null) {
            cloned.changedImageStickerJson = this.changedImageStickerJson.clone();
        } else {
            cloned.changedImageStickerJson = null;
        }
        if (changedStickerJson != null) {
            cloned.changedStickerJson = this.changedStickerJson.clone();
        } else {
            cloned.changedStickerJson = null;
        }
        if (changedBackgroundJson != null) {
            cloned.changedBackgroundJson = this.changedBackgroundJson.clone();
        } else {
            cloned.changedBackgroundJson = null;
        }
        if (changedLayerJson != null) {
            cloned.changedLayerJson = this.changedLayerJson.clone();
        } else {
            cloned.changedLayerJson = null;
        }
        cloned.saveFilePath = this.saveFilePath;
        cloned.canvasWidth = this.canvasWidth;
        cloned.canvasHeight = this.canvasHeight;
        cloned.canvasDensity = this.canvasDensity;
        return cloned;
    }
}
