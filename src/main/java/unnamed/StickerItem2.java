/*
 * A serializable, cloneable record of one sticker's placement and look, with Gson names for its
 * JSON keys. Its fields hold position, size, angle, color, opacity, visibility and lock flags, a
 * nine-float values array, an image string and link data. Most fields are boxed, so they may be
 * null. setAllValues copies every field from another item and shares its references, while clone
 * gives the copy its own values array.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class StickerItem2 implements Serializable, Cloneable {
    /**
     * Defaults to 0, the same value setAllValues substitutes for a NaN angle.
     */
    @SerializedName("angle")
    @Expose
    private Double angle = 0d;
    @SerializedName("height")
    @Expose
    private Float height;
    @SerializedName("width")
    @Expose
    private Float width;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("isStickerColorChange")
    @Expose
    private Boolean isStickerColorChange = false;
    /**
     * Starts at 100; the setter enforces no range.
     */
    @SerializedName("opacity")
    @Expose
    private Integer opacity = 100;
    @SerializedName("isReEdited")
    @Expose
    private Boolean isReEdited = false;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Shared by reference in both setAllValues and clone, so copies hold the same Drawable object.
     */
    @SerializedName("drawable")
    @Expose
    private Drawable drawable;
    @SerializedName("isStickerVisible")
    @Expose
    private Boolean isStickerVisible = true;
    @SerializedName("isStickerLock")
    @Expose
    private Boolean isStickerLock = false;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Starts as nine zeros. setValues stores the caller's array itself, so its length is not
     * checked and later writes to that array show up here.
     */
    @SerializedName("values")
    @Expose
    private float[] values = new float[9];
    @SerializedName("xPos")
    @Expose
    private Float xPos;
    @SerializedName("yPos")
    @Expose
    private Float yPos;
    @SerializedName("sticker_image")
    @Expose
    private String stickerImage;
    @SerializedName("isLinkAdded")
    @Expose
    private Boolean isLinkAdded = false;
    @SerializedName("sticker_link_json")
    @Expose
    private LinkJson linkJson;

    /**
     * Keeps the field defaults above; id, positions, size, color, status, image, drawable and link
     * data stay null until set.
     */
    public StickerItem2() {
    }

    public Double getAngle() {
        return angle;
    }

    public String getColor() {
        return color;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public Float getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getLinkAdded() {
        return isLinkAdded;
    }

    public LinkJson getLinkJson() {
        return linkJson;
    }

    public Integer getOpacity() {
        return opacity;
    }

    public Boolean getReEdited() {
        return isReEdited;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getStickerColorChange() {
        return isStickerColorChange;
    }

    public String getStickerImage() {
        return stickerImage;
    }

    public Boolean getStickerLock() {
        return isStickerLock;
    }

    public Boolean getStickerVisible() {
        return isStickerVisible;
    }

    /**
     * Returns the live array, not a copy, so callers that write into it change this item.
     */
    public float[] getValues() {
        return values;
    }

    public Float getWidth() {
        return width;
    }

    public Float getXPos() {
        return xPos;
    }

    public Float getYPos() {
        return yPos;
    }

    /**
     * Copies the source field by field into this item. References are shared, including values, so
     * editing one item's array after the copy changes the other. The source must be non-null, and
     * so must its angle, because getAngle is unboxed into a double.
     */
    public void setAllValues(StickerItem2 stickerJson) {
        setId(stickerJson.getId());
        setXPos(stickerJson.getXPos());
        setYPos(stickerJson.getYPos());
        setStickerImage(stickerJson.getStickerImage());
        double angleValue = stickerJson.getAngle();
        // A NaN angle becomes 0.0; any other value, such as 45.0, passes through unchanged.
        if (Double.isNaN(angleValue)) {
            angleValue = 0d;
        }
        setAngle(angleValue);
        setHeight(stickerJson.getHeight());
        setWidth(stickerJson.getWidth());
        setColor(stickerJson.getColor());
        setStickerColorChange(stickerJson.getStickerColorChange());
        setOpacity(stickerJson.getOpacity());
        setReEdited(stickerJson.getReEdited());
        setStatus(stickerJson.getStatus());
        setDrawable(stickerJson.getDrawable());
        setStickerVisible(stickerJson.getStickerVisible());
        // Reads the source field directly; getStickerLock would return the same value.
        setStickerLock(stickerJson.isStickerLock);
        setValues(stickerJson.getValues());
        setLinkJson(stickerJson.getLinkJson());
        setLinkAdded(stickerJson.getLinkAdded());
    }

    public void setAngle(Double angle) {
        this.angle = angle;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLinkAdded(Boolean linkAdded) {
        isLinkAdded = linkAdded;
    }

    public void setLinkJson(LinkJson linkJson) {
        this.linkJson = linkJson;
    }

    public void setOpacity(Integer opacity) {
        this.opacity = opacity;
    }

    public void setReEdited(Boolean reEdited) {
        isReEdited = reEdited;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStickerColorChange(Boolean stickerColorChange) {
        isStickerColorChange = stickerColorChange;
    }

    public void setStickerImage(String stickerImage) {
        this.stickerImage = stickerImage;
    }

    public void setStickerLock(Boolean stickerLock) {
        isStickerLock = stickerLock;
    }

    public void setStickerVisible(Boolean stickerVisible) {
        isStickerVisible = stickerVisible;
    }

    public void setValues(float[] values) {
        this.values = values;
    }

    public void setWidth(Float width) {
        this.width = width;
    }

    public void setXPos(Float xPos) {
        this.xPos = xPos;
    }

    public void setYPos(Float yPos) {
        this.yPos = yPos;
    }

    /**
     * Prints every field for logging. values is expanded with Arrays.toString, while drawable and
     * linkJson use their own toString.
     */
    @Override
    public String toString() {
        return "StickerJson{" +
                "id=" + id +
                ", xPos=" + xPos +
                ", yPos=" + yPos +
                ", stickerImage='" + stickerImage + '\'' +
                ", angle=" + angle +
                ", height=" + height +
                ", width=" + width +
                ", color='" + color + '\'' +
                ", isStickerColorChange=" + isStickerColorChange +
                ", opacity=" + opacity +
                ", isReEdited=" + isReEdited +
                ", status=" + status +
                ", drawable=" + drawable +
                ", isStickerVisible=" + isStickerVisible +
                ", isStickerLock=" + isStickerLock +
                ", values=" + Arrays.toString(values) +
                ", linkJson" + linkJson +
                ", isLinkAdded" + isLinkAdded +
                '}';
    }

    /**
     * super.clone already copies every field, so the assignments below keep those same references,
     * and only values is replaced with its own copy. Writing into the clone's values array
     * therefore leaves the original untouched, while drawable and linkJson stay shared. values
     * must be non-null, or this throws NullPointerException.
     */
    @Override
    public StickerItem2 clone() throws CloneNotSupportedException {
        StickerItem2 clone = (StickerItem2) super.clone();
        clone.id = id;
        clone.xPos = xPos;
        clone.yPos = yPos;
        clone.stickerImage = stickerImage;
        clone.angle = angle;
        clone.height = height;
        clone.width = width;
        clone.color = color;
        clone.isStickerColorChange = isStickerColorChange;
        clone.opacity = opacity;
        clone.isReEdited = isReEdited;
        clone.status = status;
        clone.drawable = drawable;
        clone.isStickerVisible = isStickerVisible;
        clone.isStickerLock = isStickerLock;
        clone.values = values.clone();
        clone.linkJson = linkJson;
        clone.isLinkAdded = isLinkAdded;
        return clone;
    }

    /**
     * Sets only id; every other field keeps its default.
     */
    public StickerItem2(Integer id) {
        this.id = id;
    }
}
