/*
 * Gson model for one quote category. Only the annotated fields map to JSON keys, and the getter
 * hands out the stored list itself, so every caller shares the same list.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One category of the bundled sample wishes (quote.json): its name and its quotes. A field missing
 * from the JSON stays null.
 */
public class QuoteCategory implements Serializable {
    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("quote_list")
    @Expose
    private ArrayList<String> quoteList;

    public String getCategoryName() {
        return this.categoryName;
    }

    public ArrayList<String> getQuoteList() {
        return this.quoteList;
    }
}
