/*
 * Holds one layer's text, font, color, size, position, angle, opacity, shadow, spacing, alignment,
 * style, link and a nine-float array as a bean that Gson reads and writes through the
 * @SerializedName keys. setAllValues copies another instance field by field into this one. clone
 * makes a copy whose values array is separate while every other reference is shared.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class TextLayerData implements Serializable, Cloneable {
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * The field fontName maps to the JSON key fontPath, so renaming either one breaks reading
     * saved data.
     */
    @SerializedName("fontPath")
    @Expose
    private String fontName;
    /**
     * size is a primitive float, so a missing key leaves it at 0 and it can never be null, unlike
     * the boxed fields.
     */
    @SerializedName("size")
    @Expose
    private float size;
    @SerializedName("bg_image")
    @Expose
    private String bgImage;
    @SerializedName("texture_image")
    @Expose
    private String textureImage;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("angle")
    @Expose
    private Double angle = 0.0d;
    @SerializedName("opacity")
    @Expose
    private Integer opacity;
    @SerializedName("xPos")
    @Expose
    private Float xPos;
    @SerializedName("yPos")
    @Expose
    private Float yPos;
    @SerializedName("shadowRadius")
    @Expose
    private Double shadowRadius = 0.0d;
    @SerializedName("shadowColor")
    @Expose
    private String shadowColor;
    @SerializedName("shadowDistance")
    @Expose
    private Float shadowDistance;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("alignment")
    @Expose
    private Integer textAlign;
    /**
     * line_spacing and latter_spacing start as null, and their setters take only primitives, so
     * once a setter has run, no setter can make them null again.
     */
    @SerializedName("line_spacing")
    @Expose
    private Float line_spacing;
    @SerializedName("latter_spacing")
    @Expose
    private Float latter_spacing;
    /**
     * fieldType defaults to -1 rather than null, so an instance built in code reports -1 until it
     * is set.
     */
    @SerializedName("field_type")
    @Expose
    private Integer fieldType = -1;

    @SerializedName("isReEdited")
    @Expose
    private Boolean isReEdited = false;

    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * values starts as a zeroed nine-element array; when the key is present, Gson replaces the
     * whole array, so after parsing its length follows the JSON rather than being nine.
     */
    @SerializedName("values")
    @Expose
    private float[] values = new float[9];

    /**
     * The accessors for isUnderline sit above its field and pass the Boolean through without a
     * null check.
     */
    public Boolean getUnderline() {
        return isUnderline;
    }

    public void setUnderline(Boolean underline) {
        isUnderline = underline;
    }

    /**
     * isUnderline, textStyle and isLinkAdded default to false, 0 and false, so new instances never
     * report null for them.
     */
    @SerializedName("isUnderline")
    @Expose
    private Boolean isUnderline = false;

    @SerializedName("text_style")
    @Expose
    private Integer textStyle = 0;


    /**
     * linkJson maps to the key sticker_link_json and is shared, not copied, by both setAllValues
     * and clone.
     */
    @SerializedName("sticker_link_json")
    @Expose
    private LinkJson linkJson;

    @SerializedName("isLinkAdded")
    @Expose
    private Boolean isLinkAdded = false;

    /**
     * Keeps all field defaults; Gson uses this no-argument constructor when it builds an instance
     * from JSON.
     */
    public TextLayerData() {

    }

    /**
     * Sets only the id, and every other field keeps its default.
     */
    public TextLayerData(Integer id) {
        this.id = id;
    }

    public Double getAngle() {
        return angle;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getColor() {
        return color;
    }

    public Integer getFieldType() {
        return fieldType;
    }

    public String getFontName() {
        return fontName;
    }

    public Integer getId() {
        return id;
    }

    public Float getLatter_spacing() {
        return latter_spacing;
    }

    public Float getLine_spacing() {
        return line_spacing;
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

    public String getShadowColor() {
        return shadowColor;
    }

    public Float getShadowDistance() {
        return shadowDistance;
    }

    public Double getShadowRadius() {
        return shadowRadius;
    }

    public float getSize() {
        return size;
    }

    public Integer getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public Integer getTextAlign() {
        return textAlign;
    }

    public Integer getTextStyle() {
        return textStyle;
    }

    public String getTextureImage() {
        return textureImage;
    }

    /**
     * Returns the array itself, so writing through it changes this layer and any layer that shares
     * the same array.
     */
    public float[] getValues() {
        return values;
    }

    public Float getXPos() {
        return xPos;
    }

    public Float getYPos() {
        return yPos;
    }

    /**
     * Copies every serialized field of the argument into this one, nulls included, so a null in
     * the argument replaces this object's value. The values array and the LinkJson are shared
     * rather than copied, so afterwards both layers hold the same instances.
     */
    public void setAllValues(TextLayerData textLayerData) {
        setId(textLayerData.getId());
        setXPos(textLayerData.getXPos());
        setYPos(textLayerData.getYPos());
        setColor(textLayerData.getColor());
        setFontName(textLayerData.getFontName());
        setSize(textLayerData.getSize());
        setBgImage(textLayerData.getBgImage());
        setTextureImage(textLayerData.getTextureImage());
        setOpacity(textLayerData.getOpacity());

        // The source angle must be non-null because it is unboxed to double; a NaN angle becomes
        // 0.0, while a value such as 45.0 passes through unchanged.
        double angle = textLayerData.getAngle();
        if (Double.isNaN(angle)) {
            angle = 0.0;
        }
        setAngle(angle);

        setShadowColor(textLayerData.getShadowColor());
        setShadowDistance(textLayerData.getShadowDistance());
        setShadowRadius(textLayerData.getShadowRadius());
        setText(textLayerData.getText());
        setTextAlign(textLayerData.getTextAlign());
        setFieldType(textLayerData.getFieldType());
        // These setters take primitive floats, so the fields are assigned directly to keep null spacing.
        this.line_spacing = textLayerData.getLine_spacing();
        this.latter_spacing = textLayerData.getLatter_spacing();
        // setValues stores the same array reference, unlike clone, which copies the array.
        setValues(textLayerData.getValues());
        setReEdited(textLayerData.getReEdited());
        setStatus(textLayerData.getStatus());
        setUnderline(textLayerData.getUnderline());
        setTextStyle(textLayerData.getTextStyle());
        setLinkJson(textLayerData.getLinkJson());
        setLinkAdded(textLayerData.getLinkAdded());
    }

    public void setAngle(Double angle) {
        this.angle = angle;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFieldType(Integer fieldType) {
        this.fieldType = fieldType;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Boxing the primitive means the stored spacing is never null after this call; the
     * line-spacing setter below works the same way.
     */
    public void setLatter_spacing(float f) {
        this.latter_spacing = Float.valueOf(f);
    }

    public void setLine_spacing(float f) {
        this.line_spacing = Float.valueOf(f);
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
        this.isReEdited = reEdited;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowDistance(Float shadowDistance) {
        this.shadowDistance = shadowDistance;
    }

    public void setShadowRadius(Double shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextAlign(Integer textAlign) {
        this.textAlign = textAlign;
    }

    public void setTextStyle(Integer textStyle) {
        this.textStyle = textStyle;
    }

    public void setTextureImage(String textureImage) {
        this.textureImage = textureImage;
    }

    public void setValues(float[] values) {
        this.values = values;
    }

    public void setXPos(Float xPos) {
        this.xPos = xPos;
    }

    public void setYPos(Float yPos) {
        this.yPos = yPos;
    }

    @Override
    public String toString() {
        // Lists every serialized field and expands the values array with Arrays.toString instead
        // of printing the array reference.
        return "TextJson{id=" + this.id + ", xPos=" + this.xPos + ", yPos=" + this.yPos + ", color='" + this.color + '\'' + ", fontName='" + this.fontName + '\'' + ", size=" + this.size + ", bgImage='" + this.bgImage + '\'' + ", textureImage='" + this.textureImage + '\'' + ", opacity=" + this.opacity + ", angle=" + this.angle + ", shadowColor='" + this.shadowColor + '\'' + ", shadowRadius=" + this.shadowRadius + ", shadowDistance=" + this.shadowDistance + ", text='" + this.text + '\'' + ", textAlign=" + this.textAlign + ", fieldType=" + this.fieldType + ", line_spacing=" + this.line_spacing + ", latter_spacing=" + this.latter_spacing + ", isReEdited=" + this.isReEdited + ", status=" + this.status + ", values=" + Arrays.toString(this.values) + ", isUnderline=" + this.isUnderline + ", textStyle=" + this.textStyle + ", linkJson" + this.linkJson + ", isLinkAdded" + this.isLinkAdded + '}';
    }

    /**
     * Because the class implements Cloneable, super.clone succeeds and does not throw the declared
     * CloneNotSupportedException.
     */
    @Override
    public TextLayerData clone() throws CloneNotSupportedException {
        // super.clone already gives the copy the same field values, and the explicit assignments
        // keep them; only the values line makes the copy differ.
        TextLayerData clone = (TextLayerData) super.clone();
        clone.id = this.id;
        clone.xPos = this.xPos;
        clone.yPos = this.yPos;
        clone.color = this.color;
        clone.fontName = this.fontName;
        clone.size = this.size;
        clone.bgImage = this.bgImage;
        clone.textureImage = this.textureImage;
        clone.opacity = this.opacity;
        clone.angle = this.angle;
        clone.shadowColor = this.shadowColor;
        clone.shadowRadius = this.shadowRadius;
        clone.shadowDistance = this.shadowDistance;
        clone.text = this.text;
        clone.textAlign = this.textAlign;
        clone.fieldType = this.fieldType;
        clone.line_spacing = this.line_spacing;
        clone.latter_spacing = this.latter_spacing;
        clone.isReEdited = this.isReEdited;
        clone.status = this.status;
        // With its own array, a change to clone.getValues()[0] leaves this layer's array as it
        // was, while linkJson, the Strings and the boxed values stay shared.
        clone.values = (float[]) this.values.clone();
        clone.isUnderline = this.isUnderline;
        clone.textStyle = this.textStyle;
        clone.linkJson = this.linkJson;
        clone.isLinkAdded = this.isLinkAdded;
        return clone;
    }
}
