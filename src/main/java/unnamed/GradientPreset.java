/*
 * Gson-mapped, serializable description of a gradient: a color array, a gradient type and a free
 * flag, read and written through plain getters and setters. Fields marked @Expose take part when
 * Gson is built to honour that annotation, and their JSON keys come from @SerializedName.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Model class containing information about the color gradient preset.
 */

public class GradientPreset implements Serializable {

    @SerializedName("colors")
    @Expose
    private int[] colorList = null;

    /**
     * Boxed, so setGradientType can make it null. When the key is absent from JSON it keeps the
     * default 0, because Gson uses the no-argument constructor.
     */
    @SerializedName("gradientType")
    @Expose
    private Integer gradientType = 0;

    @SerializedName("isFree")
    @Expose
    private int isFree = 1;


    public GradientPreset() {
    }

    public GradientPreset(int[] colorList, int gradientType, int isFree) {
        this.colorList = colorList;
        this.gradientType = gradientType;
        this.isFree = isFree;
    }

    /**
     * Get color list
     *
     * @return int[]
     */
    public int[] getColorList() {
        // Returns the stored array itself, so changes the caller makes are seen by this preset.
        return colorList;
    }

    /**
     * Get gradient type
     * 
     * @return Integer
     */
    public Integer getGradientType() {
        return gradientType;
    }

    public int getIsFree() {
        return isFree;
    }


    public void setColorList(int[] colorList) {
        this.colorList = colorList;
    }

    public void setGradientType(Integer gradientType) {
        this.gradientType = gradientType;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    @Override
    public String toString() {
        return "ObColorPickerGradientPresets{" +
                "colors=" + Arrays.toString(colorList) +
                ", gradientType=" + gradientType +
                ", isFree=" + isFree +
                '}';
    }
}
