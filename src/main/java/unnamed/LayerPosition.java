/*
 * Gson model of a layer's move from one position to another, with a status and a nested list of
 * further moves. Each field is exposed under a snake_case JSON name. All fields are nullable
 * Integers or a list, so a no-arg instance leaves every one of them null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LayerPosition implements Serializable,Cloneable {

    @Expose
    @SerializedName("from_position")
    private Integer fromPosition;

    @Expose
    @SerializedName("to_position")
    private Integer toPosition;

    @Expose
    @SerializedName("status")
    private Integer status;


    /**
     * The elements are LayerPosition too, so nesting can go to any depth.
     */
    @Expose
    @SerializedName("layer_position_list")
    private ArrayList<LayerPosition> layerPositionList;

    public LayerPosition() {
    }

    public LayerPosition(Integer fromPosition, Integer toPosition) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override
    public LayerPosition clone() throws CloneNotSupportedException {
        // super.clone already copies every field, and the setter calls put back the same
        // references, so the clone and the original share one list.
        LayerPosition layerPosition= (LayerPosition) super.clone();
        layerPosition.setFromPosition(fromPosition);
        layerPosition.setToPosition(toPosition);
        layerPosition.setStatus(status);
        layerPosition.setLayerPositionList(layerPositionList);
        return layerPosition;
    }

    public Integer getFromPosition() {
        return fromPosition;
    }

    public ArrayList<LayerPosition> getLayerPositionList() {
        return layerPositionList;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getToPosition() {
        return toPosition;
    }

    /**
     * Copies only the two positions; status and the nested list keep their current values.
     */
    public void setAllValues(LayerPosition otherLayerPosition) {
        setFromPosition(otherLayerPosition.getFromPosition());
        setToPosition(otherLayerPosition.getToPosition());
    }

    public void setFromPosition(Integer fromPosition) {
        this.fromPosition = fromPosition;
    }

    public void setLayerPositionList(ArrayList<LayerPosition> layerPositionList) {
        this.layerPositionList = layerPositionList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setToPosition(Integer toPosition) {
        this.toPosition = toPosition;
    }

    @Override
    public String toString() {
        // The nested list prints through ArrayList.toString, which calls this method on each
        // element in turn.
        return
                "LayerJson{" +
                        "fromPosition=" + fromPosition +
                        ", toPosition=" + toPosition +
                        ", status=" + status +
                        ", layerPositionList=" + layerPositionList +
                        "}";
    }


}
