/*
 * Gson model for the list of link types under the JSON key "hyperLinkType". @Expose keeps the
 * field when Gson skips unexposed fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HyperLinkData implements Serializable {

    @SerializedName("hyperLinkType")
    @Expose
    private ArrayList<LinkType> hyperLinkTypes = null;

    public ArrayList<LinkType> getHyperLinkTypes() {
        return hyperLinkTypes;
    }

    public void setHyperLinkTypes(ArrayList<LinkType> hyperLinkTypes) {
        this.hyperLinkTypes = hyperLinkTypes;
    }

}
