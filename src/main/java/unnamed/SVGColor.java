/*
 * Gson model for one color entry of an SVG. Each field is bound to a JSON key and marked for
 * exposure, and plain getters and setters read and write it; toString prints every field, and
 * clone copies them.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SVGColor implements Serializable, Cloneable {

    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Boxed, so a JSON object without original_color leaves this null rather than 0 as it does for
     * id; replace_color behaves the same way.
     */
    @SerializedName("original_color")
    @Expose
    private Integer originalColor;

    @SerializedName("replace_color")
    @Expose
    private Integer replaceColor;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("old_color")
    @Expose
    private String oldColor;

    /**
     * Stays null when the JSON has no path_index key; an empty array gives an empty list instead.
     */
    @SerializedName("path_index")
    @Expose
    private List<Integer> pathIndex = null;

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getOldColor() {
        return oldColor;
    }

    public Integer getOriginalColor() {
        return originalColor;
    }

    public List<Integer> getPathIndex() {
        return pathIndex;
    }

    public Integer getReplaceColor() {
        return replaceColor;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOldColor(String oldColor) {
        this.oldColor = oldColor;
    }

    public void setOriginalColor(Integer originalColor) {
        this.originalColor = originalColor;
    }

    public void setPathIndex(List<Integer> pathIndex) {
        this.pathIndex = pathIndex;
    }

    public void setReplaceColor(Integer replaceColor) {
        this.replaceColor = replaceColor;
    }

    @Override
    public String toString() {
        return "SVGColor{" +
                "id=" + id +
                ", originalColor=" + originalColor +
                ", replaceColor=" + replaceColor +
                ", color=" + color +
                ", oldColor=" + oldColor +
                ", pathIndex=" + pathIndex +
                '}';
    }

    @Override
    public SVGColor clone() throws CloneNotSupportedException {
        // super.clone makes a shallow copy, so pathIndex refers to the same List in both objects,
        // and a change to its contents shows in both.
        SVGColor clone = (SVGColor) super.clone();

        clone.id = id;
        clone.originalColor = originalColor;
        clone.replaceColor = replaceColor;

        clone.oldColor = oldColor;
        clone.color = color;
        clone.pathIndex = pathIndex;

        return clone;
    }
}
