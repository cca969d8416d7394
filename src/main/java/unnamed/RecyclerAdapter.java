/*
 * Shows items as text chips in one of two modes, chosen by the constructor. The empty constructor
 * makes chips whose selection can be toggled. The QuoteListFragment constructor shares that
 * fragment's quote list and turns a tap into a returned quote. Chips are built in code, without a
 * layout file.
 */
package unnamed;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The feedback suggestions of the second rate-us hope sheet, one text chip per item; tapping a
 * chip marks it selected or clears it.
 */
public final class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The suggestion texts, set by RatingDialog before the list is shown. */
    public ArrayList items = new ArrayList();
    /**
     * Set when the list shows the sample wishes of a QuoteListFragment: then items is the
     * fragment's quote list and tapping a quote returns it to the caller instead of selecting it.
     */
    public QuoteListFragment quoteHost;

    public RecyclerAdapter() {
    }

    public RecyclerAdapter(QuoteListFragment quoteHost) {
        this.quoteHost = quoteHost;
        // items points at the fragment's list itself, not a copy, so changes to quoteList appear
        // after a notify call.
        this.items = quoteHost.quoteList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        // 12 dp and 6 dp converted to pixels and truncated; at density 2 this gives 24 and 12
        // pixels.
        int horizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        int vertical = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, parent.getResources().getDisplayMetrics());
        chip.setPadding(horizontal, vertical, horizontal, vertical);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        chip.setOnClickListener(view -> {
            if (this.quoteHost != null) {
                // Passes the chip's shown text, so the quote returned is the item's String.valueOf
                // form.
                new QueryProductDetailsRequest(this.quoteHost).onQuoteClick(((TextView) view).getText().toString());
            } else {
                view.setSelected(!view.isSelected());
            }
        });
        return new RecyclerView.ViewHolder(chip) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView chip = (TextView) holder.itemView;
        chip.setText(String.valueOf(this.items.get(position)));
        // Selection lives only on the view and is reset on every bind, so a recycled chip never
        // carries another item's mark.
        chip.setSelected(false);
    }

    @Override
    public final int getItemCount() {
        // A null list gives an empty adapter rather than an error.
        return this.items == null ? 0 : this.items.size();
    }
}
