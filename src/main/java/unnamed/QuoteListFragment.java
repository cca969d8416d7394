/*
 * Lists sample wishes read from the bundled quote.json asset. onCreateView inflates the layout and
 * keeps both RecyclerViews. onViewCreated then gives each a vertical LinearLayoutManager, parses
 * the asset with Gson into a QuoteResponse and fills either the flat quoteList or the per-category
 * quoteByCatList. Each filled list gets its own adapter built around this fragment, and the
 * category adapter also gets a click listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.google.gson.Gson;

import java.util.ArrayList;

public class QuoteListFragment extends ProgressFragment2 {
    public static final String EXTRA_SELECTED_QUOTE = "selected_quote";

    /**
     * Cleared and refilled on each onViewCreated, so recreating the view does not duplicate
     * entries.
     */
    ArrayList<String> quoteList = new ArrayList<>();
    ArrayList<QuoteCategory> quoteByCatList = new ArrayList<>();
    private RecyclerView listQuote, listQuoteBtCat;

    public QuoteListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("Sample Wishes");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template_list, container, false);
        listQuoteBtCat = view.findViewById(R.id.listQuoteBtCat);
        listQuote = view.findViewById(R.id.listQuote);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the views found in onCreateView, which must have run first or these fields are
        // null.
        listQuoteBtCat.setLayoutManager(new LinearLayoutManager(baseActivity));
        listQuote.setLayoutManager(new LinearLayoutManager(baseActivity));
        Gson gson = new Gson();
        String jsonString = AppUtils2.readAssetJson(baseActivity, "quote.json");
        // Gson returns null for a null or empty string, which the checks below treat as having no
        // quotes.
        QuoteResponse quoteResponse = gson.fromJson(jsonString, QuoteResponse.class);
        if (quoteResponse != null && quoteResponse.getQuoteList() != null) {
            listQuoteBtCat.setVisibility(View.GONE);
            listQuote.setVisibility(View.VISIBLE);
            quoteList.clear();
            quoteList.addAll(quoteResponse.getQuoteList());
            if ("quoteList:" + quoteList != null) {
                quoteList.toString();
            }
            RecyclerAdapter recyclerAdapter = new RecyclerAdapter(this);
            listQuote.setAdapter(recyclerAdapter);
        }

        if ("quoteByCatList:" + quoteByCatList != null) {
            quoteByCatList.toString();
        }
        // Runs after the flat branch, so when the response has both lists the category view is the
        // one left visible: listQuote becomes GONE and listQuoteBtCat becomes VISIBLE.
        if (quoteResponse != null && quoteResponse.getQuoteByCatList() != null) {
            listQuoteBtCat.setVisibility(View.VISIBLE);
            listQuote.setVisibility(View.GONE);
            quoteByCatList.clear();
            quoteByCatList.addAll(quoteResponse.getQuoteByCatList());
            ExpandableRecyclerAdapter recyclerAdapter = new ExpandableRecyclerAdapter(this);
            listQuoteBtCat.setAdapter(recyclerAdapter);
            recyclerAdapter.listener = new QueryProductDetailsRequest(this);
        }
    }
}
