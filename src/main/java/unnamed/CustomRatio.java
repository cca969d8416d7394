/*
 * Gson model of one size entry; fields stay null when the JSON omits them. Floats keep fractional
 * sizes. toString prints both values, e.g. CustomRatio{width=1080.0, height=1920.0}.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One preset card size of custom_ratio.json (the custom-size screen): width and height in pixels.
 */
public class CustomRatio implements Serializable {

    @SerializedName("width")
    @Expose
    private Float width;

    @SerializedName("height")
    @Expose
    private Float height;

    public Float getWidth() {
        return width;
    }

    public Float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "CustomRatio{width=" + width + ", height=" + height + '}';
    }
}
