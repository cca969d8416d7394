package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The sample wishes grouped by category (QuoteListFragment): one header row per category, and
 * under an expanded header one row per quote. Tapping a header expands or collapses it; tapping a
 * quote hands it to the listener. The rows are plain text views made here.
 */
public final class ExpandableRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_QUOTE = 1;

    public final QuoteListFragment fragment;
    public QueryProductDetailsRequest listener;
    /** Positions, in the fragment's category list, of the expanded categories. */
    public final HashSet<Integer> expanded = new HashSet<>();
    /** The rows as shown: a QuoteCategory for a header, a String for a quote. */
    private final ArrayList<Object> rows = new ArrayList<>();

    public ExpandableRecyclerAdapter(QuoteListFragment fragment) {
        this.fragment = fragment;
        buildRows();
    }

    private void buildRows() {
        this.rows.clear();
        ArrayList<QuoteCategory> categories = this.fragment.quoteByCatList;
        if (categories == null) {
            return;
        }
        for (int i = 0; i < categories.size(); i++) {
            QuoteCategory category = categories.get(i);
            this.rows.add(category);
            if (this.expanded.contains(i) && category.getQuoteList() != null) {
                this.rows.addAll(category.getQuoteList());
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.rows.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.rows.get(position) instanceof QuoteCategory ? TYPE_HEADER : TYPE_QUOTE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                viewType == TYPE_HEADER ? 14 : 10, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewType == TYPE_HEADER ? 16 : 14);
        if (viewType == TYPE_HEADER) {
            row.setTypeface(Typeface.DEFAULT_BOLD);
        }
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        Object item = this.rows.get(position);
        if (item instanceof QuoteCategory) {
            QuoteCategory category = (QuoteCategory) item;
            row.setText(category.getCategoryName() != null ? category.getCategoryName() : "");
            row.setOnClickListener(view -> toggle(category));
        } else {
            String quote = String.valueOf(item);
            row.setText(quote);
            row.setOnClickListener(view -> {
                if (this.listener != null) {
                    this.listener.onQuoteClick(quote);
                }
            });
        }
    }

    /** Expands a collapsed category or collapses an expanded one. */
    private void toggle(QuoteCategory category) {
        int index = this.fragment.quoteByCatList.indexOf(category);
        if (index < 0) {
            return;
        }
        if (!this.expanded.remove(index)) {
            this.expanded.add(index);
        }
        buildRows();
        notifyDataSetChanged();
    }
}
