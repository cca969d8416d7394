/*
 * Holds a background's image, colour and status as Gson-mapped fields. Each field is read and
 * written under its snake_case JSON key, and @Expose marks it for Gson builders that include only
 * exposed fields. The class can be serialized and cloned, and a new instance starts with all three
 * fields null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BackgroundSettings implements Serializable, Cloneable {

    @SerializedName("background_image")
    @Expose
    private String backgroundImage;

    @SerializedName("background_color")
    @Expose
    private String backgroundColor;

    @SerializedName("status")
    @Expose
    private Integer status;

    public BackgroundSettings() {

    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public Integer getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "BackgroundJson{" +
                "backgroundImage='" + backgroundImage + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * Field-by-field shallow copy; String and Integer are immutable, so setters on either object
     * leave the other unchanged.
     */
    @Override
    public BackgroundSettings clone() throws CloneNotSupportedException {
        BackgroundSettings backgroundSettings = (BackgroundSettings) super.clone();
        backgroundSettings.backgroundImage = this.backgroundImage;
        backgroundSettings.backgroundColor = this.backgroundColor;
        backgroundSettings.status = this.status;
        return backgroundSettings;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Copies only the image and colour from the given object, so status keeps its current value. A
     * null argument throws NullPointerException.
     */
    public void setAllValues(BackgroundSettings backgroundSettings) {
        setBackgroundImage(backgroundSettings.getBackgroundImage());
        setBackgroundColor(backgroundSettings.getBackgroundColor());
    }
}
