/*
 * Top-level Gson model of the quote file. Callers must check each getter for null before use, and
 * they receive the stored list object itself, not a copy.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The bundled sample wishes (quote.json): a flat list of quotes, a list grouped by category, or
 * both. A list missing from the JSON stays null.
 */
public class QuoteResponse implements Serializable {
    @SerializedName("quote_list")
    @Expose
    private ArrayList<String> quoteList;

    @SerializedName("quote_by_cat_list")
    @Expose
    private ArrayList<QuoteCategory> quoteByCatList;

    public ArrayList<String> getQuoteList() {
        return this.quoteList;
    }

    public ArrayList<QuoteCategory> getQuoteByCatList() {
        return this.quoteByCatList;
    }
}
