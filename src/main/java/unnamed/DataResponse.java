/*
 * Response model that adds the "data" JSON field to BaseResponse; Gson parses it into an
 * ImageListModel, reached through the getter and setter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataResponse extends BaseResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private ImageListModel data;

    public ImageListModel getData() {
        return data;
    }

    public void setData(ImageListModel data) {
        this.data = data;
    }
}
