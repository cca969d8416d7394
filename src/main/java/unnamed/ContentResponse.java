/*
 * Gson model filled from the JSON reply. All three fields are boxed and stay null when the reply
 * omits their key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply of the catalog content calls (getImagesByCatalogId, getContentByCatalogId): a
 * status code, a message and one page of images in data.
 */
public class ContentResponse implements Serializable {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * data maps onto SearchResponse, the type that carries the page of items.
     */
    @SerializedName("data")
    @Expose
    private SearchResponse data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SearchResponse getData() {
        return data;
    }
}
