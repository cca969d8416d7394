/*
 * Plain Gson model: each field maps to the JSON key in its @SerializedName, and the whole object
 * is Serializable so it can be stored or passed whole.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A gradient chosen for a shape background: its colours, its type (0 linear, 1 radial, 2 sweep),
 * the angle of a linear or sweep gradient, the radius of a radial one (a percentage of the
 * shorter view side, and the radius in pixels the picker computed), the shape it is drawn in and
 * whether it is free (1) or for pro users only.
 */
public class GradientColor implements Serializable {

    /**
     * Stored as given, not copied: the setter keeps the caller's array, so later changes to that
     * array show up here.
     */
    @SerializedName("colors")
    @Expose
    private int[] colorArray;

    /**
     * Boxed Integer, so it can be set to null; a new object starts at 0, a linear gradient.
     */
    @SerializedName("gradientType")
    @Expose
    private Integer gradientType = 0;

    @SerializedName("angle")
    @Expose
    private float angle;

    @SerializedName("gradientRadius")
    @Expose
    private float gradientRadius;

    /**
     * Has a setter but no getter here, so it is only written and then carried in the JSON.
     */
    @SerializedName("calculatedGradientRadiusPercentage")
    @Expose
    private float calculatedGradientRadiusPercentage;

    /**
     * Like the radius percentage, it is only set here and read back through Gson.
     */
    @SerializedName("shape")
    @Expose
    private int shape;

    /**
     * Starts at 1, so a gradient counts as free until setIsFree says otherwise.
     */
    @SerializedName("isFree")
    @Expose
    private int isFree = 1;

    public GradientColor() {
    }

    public int[] getColorArray() {
        return colorArray;
    }

    public void setColorArray(int[] colorArray) {
        this.colorArray = colorArray;
    }

    public Integer getGradientType() {
        return gradientType;
    }

    public void setGradientType(Integer gradientType) {
        this.gradientType = gradientType;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getGradientRadius() {
        return gradientRadius;
    }

    public void setGradientRadius(float gradientRadius) {
        this.gradientRadius = gradientRadius;
    }

    public void setCalculatedGradientRadiusPercentage(float calculatedGradientRadiusPercentage) {
        this.calculatedGradientRadiusPercentage = calculatedGradientRadiusPercentage;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }
}
