/*
 * Gson-serializable holder for a list of card data plus export, offline and edit values. copy,
 * clone and setAllValue move values between instances, and all three share the same list reference
 * rather than copying the list, so a change made to the list through one instance shows up in the
 * others.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class JsonListObj implements Serializable, Cloneable {
    /**
     * Exposed fields are written under these JSON names, which differ from the Java field names
     * for the dialog, export, offline and re-edit entries.
     */
    @SerializedName("jsonListObjArrayList")
    @Expose
    private ArrayList<CardData> jsonListObjArrayList = null;
    @SerializedName("is_show_last_edit_dialog")
    @Expose
    private boolean isShowLastEditDialog = false;
    @SerializedName("export_type")
    @Expose
    private Integer exportType = 0;
    @SerializedName("is_offline")
    @Expose
    private Integer isOffline = 0;
    /**
     * The only exposed field without a default, so it starts as null.
     */
    @SerializedName("reEdit_Id")
    @Expose
    private Integer reEdit_Id;

    /**
     * Carries over four fields; the last-edit dialog flag is not copied and stays false in the
     * result.
     */
    public JsonListObj copy() {
        JsonListObj jsonListObj = new JsonListObj();
        jsonListObj.setJsonListObjArrayList(jsonListObjArrayList);
        jsonListObj.setIsOffline(isOffline);
        jsonListObj.setReEdit_Id(reEdit_Id);
        jsonListObj.setExportType(exportType);
        return jsonListObj;
    }

    public Integer getExportType() {
        return this.exportType;
    }

    public Integer getIsOffline() {
        return this.isOffline;
    }

    public ArrayList<CardData> getJsonListObjArrayList() {
        return this.jsonListObjArrayList;
    }

    public Integer getReEdit_Id() {
        return this.reEdit_Id;
    }

    public boolean getShowLastEditDialog() {
        return this.isShowLastEditDialog;
    }

    /**
     * Overwrites the same four fields that copy sets and leaves this instance's dialog flag
     * unchanged.
     */
    public void setAllValue(JsonListObj jsonListObj) {
        setJsonListObjArrayList(jsonListObj.getJsonListObjArrayList());
        setIsOffline(jsonListObj.getIsOffline());
        setReEdit_Id(jsonListObj.getReEdit_Id());
        setExportType(jsonListObj.getExportType());
    }

    public void setExportType(Integer num) {
        this.exportType = num;
    }

    public void setIsOffline(Integer num) {
        this.isOffline = num;
    }

    public void setJsonListObjArrayList(ArrayList<CardData> arrayList) {
        this.jsonListObjArrayList = arrayList;
    }

    public void setReEdit_Id(Integer num) {
        this.reEdit_Id = num;
    }

    public void setShowLastEditDialog(boolean isShowLastEditDialog) {
        this.isShowLastEditDialog = isShowLastEditDialog;
    }

    @Override
    public String toString() {
        return "JsonListObj{  jsonListObjArrayList=" + this.jsonListObjArrayList + ", isOffline=" + this.isOffline + ", reEdit_Id=" + this.reEdit_Id + ", isShowLastEditDialog=" + this.isShowLastEditDialog + ", export_type=" + this.exportType + '}';
    }

    @Override
    public JsonListObj clone() throws CloneNotSupportedException {
        // super.clone already copies every field shallowly, so the assignments below repeat values
        // it has set; unlike copy, the clone keeps the dialog flag.
        JsonListObj clone = (JsonListObj) super.clone();
        clone.jsonListObjArrayList = this.jsonListObjArrayList;
        clone.isOffline = this.isOffline;
        clone.reEdit_Id = this.reEdit_Id;
        clone.exportType = this.exportType;
        return clone;
    }
}
