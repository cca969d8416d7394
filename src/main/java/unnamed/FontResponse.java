/*
 * Gson model for a font list response: adds to BaseResponse a "data" object whose "result" array
 * holds FontItem entries.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FontResponse extends BaseResponse implements Serializable {

    @Expose
    @SerializedName("data")
    private FontListData data;

    public FontListData getData() {
        return this.data;
    }

    public void setData(FontListData fontListData) {
        this.data = fontListData;
    }

    public class FontListData implements Serializable {

        @Expose
        @SerializedName("result")
        private ArrayList<FontItem> result = null;

        /**
         * Returns the stored list itself; it stays null unless set or filled from "result".
         */
        public ArrayList<FontItem> getFontList() {
            return this.result;
        }

        public void setFontList(ArrayList<FontItem> arrayList) {
            this.result = arrayList;
        }
    }
}
