/*
 * Extends the shared response base with the design read from the JSON key "data". The field stays
 * null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getJsonDataByJsonId: the design (one page) of the requested template.
 */
public class CardResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private CardData data;

    public CardData getData() {
        return data;
    }
}
