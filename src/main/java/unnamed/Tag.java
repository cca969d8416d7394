/*
 * Gson model with no setters, filled by reflection from a tag list page. A tag whose JSON lacks a
 * field keeps id 0 or a null name.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One search tag of the font catalog, as listed in a TagListResponse page.
 */
public class Tag implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("tag_name")
    @Expose
    private String tagName;

    public int getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }
}
