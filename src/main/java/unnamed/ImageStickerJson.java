/*
 * Holds the state of one image sticker: position, size, angle, opacity, flags and a nine-float
 * array, plus an image path and a Drawable. Gson maps each @Expose field to the JSON key given in
 * @SerializedName. clone makes a copy with its own float array, while setAllValues copies another
 * sticker into this one in place and shares that array.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class ImageStickerJson implements Serializable, Cloneable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("xPos")
    private Float xPos;
    @Expose
    @SerializedName("yPos")
    private Float yPos;
    @Expose
    @SerializedName("image_sticker_image")
    private String imageStickerImage;
    /**
     * A new object starts with angle 0, opacity 100, fieldType -1, isReEdited false, isModified
     * false and a zeroed nine-element values array; the other fields start null. Gson, using the
     * no-argument constructor, keeps these defaults for keys missing from the JSON.
     */
    @Expose
    @SerializedName("angle")
    private Double angle = 0d;
    @Expose
    @SerializedName("is_round")
    private Integer isRound;
    @Expose
    @SerializedName("height")
    private Float height;
    @Expose
    @SerializedName("width")
    private Float width;
    @Expose
    @SerializedName("opacity")
    private Integer opacity = 100;
    @Expose
    @SerializedName("field_type")
    private Integer fieldType = -1;

    @Expose
    @SerializedName("isReEdited")
    private Boolean isReEdited = false;
    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("isModified")
    private boolean isModified = false;
    /**
     * getValues returns this array itself and setValues stores the array it is given, so changes
     * made through either one reach this object.
     */
    @Expose
    @SerializedName("values")
    private float[] values = new float[9];

    @Expose
    @SerializedName("drawable")
    private Drawable drawable;

    public ImageStickerJson() {
    }

    public ImageStickerJson(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Float getXPos() {
        return xPos;
    }

    public void setXPos(Float xPos) {
        this.xPos = xPos;
    }

    public Float getYPos() {
        return yPos;
    }

    public void setYPos(Float yPos) {
        this.yPos = yPos;
    }

    public String getImageStickerImage() {
        return imageStickerImage;
    }

    public void setImageStickerImage(String imageStickerImage) {
        this.imageStickerImage = imageStickerImage;
    }

    public Double getAngle() {
        return angle;
    }

    public void setAngle(Double angle) {
        this.angle = angle;
    }

    public Integer getIsRound() {
        return isRound;
    }

    public void setIsRound(Integer isRound) {
        this.isRound = isRound;
    }

    public Float getHeight() {
        return height;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public Float getWidth() {
        return width;
    }

    public void setWidth(Float width) {
        this.width = width;
    }

    public Integer getOpacity() {
        return opacity;
    }

    public void setOpacity(Integer opacity) {
        this.opacity = opacity;
    }

    public Integer getFieldType() {
        return fieldType;
    }

    public void setFieldType(Integer fieldType) {
        this.fieldType = fieldType;
    }

    public Boolean getReEdited() {
        return isReEdited;
    }

    public void setReEdited(Boolean reEdited) {
        isReEdited = reEdited;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public boolean isModified() {
        return isModified;
    }

    public void setModified(boolean modified) {
        isModified = modified;
    }

    public float[] getValues() {
        return values;
    }

    public void setValues(float[] values) {
        this.values = values;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public String toString() {
        // Lists every field, printing values element by element with Arrays.toString.
        return "ImageStickerJson{" +
                "id=" + id +
                ", xPos=" + xPos +
                ", yPos=" + yPos +
                ", imageStickerImage='" + imageStickerImage + '\'' +
                ", angle=" + angle +
                ", isRound=" + isRound +
                ", height=" + height +
                ", width=" + width +
                ", opacity=" + opacity +
                ", fieldType=" + fieldType +
                ", isReEdited=" + isReEdited +
                ", status=" + status +
                ", isModified=" + isModified +
                ", values=" + Arrays.toString(values) +
                ", drawable=" + drawable +
                '}';
    }

    @Override
    public ImageStickerJson clone() throws CloneNotSupportedException {
        // super.clone already copies each field, so the assignments below repeat that. Only values
        // gets a new array, so editing the copy's values leaves the original's alone. The drawable
        // and the boxed fields are shared, and the boxed ones are immutable.
        ImageStickerJson cloned = (ImageStickerJson) super.clone();
        cloned.id = id;
        cloned.xPos = xPos;
        cloned.yPos = yPos;
        cloned.imageStickerImage = imageStickerImage;
        cloned.angle = angle;
        cloned.isRound = isRound;
        cloned.height = height;
        cloned.width = width;
        cloned.opacity = opacity;
        cloned.fieldType = fieldType;
        cloned.isReEdited = isReEdited;
        cloned.status = status;
        cloned.isModified = isModified;
        // values must be non-null here, or cloning throws NullPointerException.
        cloned.values = values.clone();
        cloned.drawable = drawable;
        return cloned;
    }

    /**
     * Overwrites every field with the source's value; a null source throws NullPointerException.
     */
    public void setAllValues(ImageStickerJson imageStickerJson) {
        this.setId(imageStickerJson.getId());
        this.setXPos(imageStickerJson.getXPos());
        this.setYPos(imageStickerJson.getYPos());
        this.setImageStickerImage(imageStickerJson.getImageStickerImage());
        // Unboxing means a null source angle throws NullPointerException. NaN is stored as 0.0,
        // and any other angle is stored as given.
        double angle = imageStickerJson.getAngle();
        if (Double.isNaN(angle)) {
            angle = 0.0;
        }
        this.setAngle(angle);
        this.setIsRound(imageStickerJson.getIsRound());
        this.setHeight(imageStickerJson.getHeight());
        this.setWidth(imageStickerJson.getWidth());
        this.setOpacity(imageStickerJson.getOpacity());
        this.setFieldType(imageStickerJson.getFieldType());
        this.setReEdited(imageStickerJson.getReEdited());
        this.setStatus(imageStickerJson.getStatus());
        this.setModified(imageStickerJson.isModified());
        this.setDrawable(imageStickerJson.getDrawable());
        // The source's array itself is stored, not a copy, so both objects then share it; use
        // clone for a separate array.
        this.setValues(imageStickerJson.getValues());
    }
}
