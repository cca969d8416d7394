/*
 * Gson maps imageList to the image_list key; the same class writes and reads the column, so both
 * sides agree on the shape.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The card list of one category as stored in the offline_json column of sync_catalog: the
 * application writes the bundled categories' cards with it, the category screens read them back.
 */
public class ImageListWrapper implements Serializable {

    /**
     * Stays null when the JSON has no image_list key, so readers must check for null.
     */
    @SerializedName("image_list")
    @Expose
    private ArrayList<CardData> imageList = null;

    public ArrayList<CardData> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<CardData> imageList) {
        this.imageList = imageList;
    }
}
