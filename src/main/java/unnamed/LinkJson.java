/*
 * Gson-mapped, Serializable model of a link with an icon, an optional prefix, a position, a size
 * and an angle. @SerializedName fixes the JSON keys and @Expose marks every field for exposure.
 * setAllValues copies another instance field by field, and clone produces an independent copy.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkJson implements Serializable, Cloneable {


    @SerializedName("link")
    @Expose
    private String link = "";

    @SerializedName("linkIcon")
    @Expose
    private String linkIcon = "";

    @SerializedName("link_prefix")
    @Expose
    private String linkPrefix;

    @SerializedName("height")
    @Expose
    private Float height;

    @SerializedName("width")
    @Expose
    private Float width;

    /**
     * The 0f defaults are replaced by whatever the constructor receives, including null. height,
     * width, angle and linkPrefix start as null.
     */
    @SerializedName("xPos")
    @Expose
    private Float xPos = 0f;

    @SerializedName("yPos")
    @Expose
    private Float yPos = 0f;

    @SerializedName("angle")
    @Expose
    private Double angle;


    /**
     * The parameter order puts xPos and yPos before height and width, which differs from the field
     * order, so callers must follow this order.
     */
    public LinkJson(String link, String linkIcon, String linkPrefix, Float xPos, Float yPos, Float height,
                    Float width, Double angle) {
        this.link = link;
        this.linkIcon = linkIcon;
        this.linkPrefix = linkPrefix;
        this.xPos = xPos;
        this.yPos = yPos;
        this.height = height;
        this.width = width;
        this.angle = angle;
    }

    public Double getAngle() {
        return angle;
    }

    public Float getHeight() {
        return height;
    }

    public String getLink() {
        return link;
    }

    public String getLinkIcon() {
        return linkIcon;
    }

    public String getLinkPrefix() {
        return linkPrefix;
    }

    public Float getWidth() {
        return width;
    }

    public Float getxPos() {
        return xPos;
    }

    public Float getyPos() {
        return yPos;
    }



    /**
     * sticker must be non-null. Each value goes through its setter, so a subclass overriding a
     * setter also sees these copies.
     */
    public void setAllValues(LinkJson sticker){
        setLink(sticker.getLink());
        setLinkIcon(sticker.getLinkIcon());
        setLinkPrefix(sticker.getLinkPrefix());
        setxPos(sticker.getxPos());
        setyPos(sticker.getyPos());
        setHeight(sticker.getHeight());
        setWidth(sticker.getWidth());
        // A null angle is copied as null. NaN is stored as 0.
        Double angle = sticker.getAngle();
        if (angle != null && Double.isNaN(angle))
            angle = 0d;
        setAngle(angle);
    }

    public void setAngle(Double angle) {
        this.angle = angle;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkIcon(String linkIcon) {
        this.linkIcon = linkIcon;
    }

    public void setLinkPrefix(String linkPrefix) {
        this.linkPrefix = linkPrefix;
    }

    public void setWidth(Float width) {
        this.width = width;
    }

    public void setxPos(Float xPos) {
        this.xPos = xPos;
    }

    public void setyPos(Float yPos) {
        this.yPos = yPos;
    }

    @Override
    public String toString() {
        return "StickerLinkJson{" +
                "link='" + link + '\'' +
                ", linkIcon='" + linkIcon + '\'' +
                ", linkPrefix='" + linkPrefix + '\'' +
                ", xPos=" + xPos +
                ", yPos=" + yPos +
                ", height=" + height +
                ", width=" + width +
                ", angle=" + angle +
                '}';
    }

    @Override
    public LinkJson clone() throws CloneNotSupportedException {
        // super.clone already copies every field, and the assignments reuse the same references.
        // This is still independent because String, Float and Double are immutable. The class
        // implements Cloneable, so the declared exception is not thrown here, but callers must
        // still handle it.
        LinkJson clone = (LinkJson) super.clone();
        clone.link = link;
        clone.linkIcon = linkIcon;
        clone.linkPrefix = linkPrefix;
        clone.height = height;
        clone.width = width;
        clone.xPos = xPos;
        clone.yPos = yPos;
        clone.angle = angle;
        return clone;
    }
}
