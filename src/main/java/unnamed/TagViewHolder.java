/*
 * The constructor only passes the view to RecyclerView.ViewHolder and looks nothing up, so both
 * fields stay null until the inflating adapter assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a search tag or saved keyword (ob_font_card_search_tag): the tag text and the row that
 * takes the tap. The adapter that inflates the row assigns both fields.
 */
public final class TagViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public LinearLayout container;

    public TagViewHolder(View itemView) {
        super(itemView);
    }
}
