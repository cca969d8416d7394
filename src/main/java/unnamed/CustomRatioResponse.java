/*
 * Gson data model whose single field is filled from the "custom_ratio" key; callers read the
 * parsed preset list back through getCustomRatio.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Root of the custom_ratio.json asset: the list of preset card sizes.
 */
public class CustomRatioResponse implements Serializable {

    @SerializedName("custom_ratio")
    @Expose
    private ArrayList<CustomRatio> customRatio;

    public ArrayList<CustomRatio> getCustomRatio() {
        // Returns the parsed list itself, or null when the JSON has no "custom_ratio" key.
        return customRatio;
    }
}
