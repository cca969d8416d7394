package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of the font server's family list: the font families (each with its fonts) inside
 * "data". The app also stores it as JSON to keep the families it has downloaded.
 */
public class FamilyListResponse extends BaseResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private FamilyListData data;

    public FamilyListData getData() {
        return this.data;
    }

    public class FamilyListData implements Serializable {

        @SerializedName("result")
        @Expose
        private ArrayList<FontFamily> fontFamily = null;

        public ArrayList<FontFamily> getFontFamily() {
            return this.fontFamily;
        }

        /** Whether the server has another page of results (paged search answers). */
        @SerializedName("is_next_page")
        @Expose
        private Boolean isNextPage;

        public Boolean getIsNextPage() {
            return this.isNextPage;
        }
    }
}
