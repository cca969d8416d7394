/*
 * Gson model of a tag list reply: a status code, message and cause, plus a data block with one
 * page of tags, the total record count and a flag telling whether another page follows.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TagListResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private TagData data;
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("cause")
    @Expose
    private String cause;

    public TagData getData() {
        return data;
    }

    public void setData(TagData data) {
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }


    public class TagData implements Serializable {
        /**
         * These primitive fields default to false and 0 when the reply omits them, while the
         * Integer code stays null.
         */
        @SerializedName("is_next_page")
        private boolean isNextPage;
        @SerializedName("tag_list")
        private ArrayList<Tag> tagList;
        @SerializedName("total_record")
        private int totalRecord;

        public ArrayList<Tag> getTagList() {
            return tagList;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public boolean isIsNextPage() {
            return isNextPage;
        }

    }
}
