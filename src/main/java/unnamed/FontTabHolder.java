/*
 * fontNameText starts null, and the constructor finds no views, so the creator must assign the
 * field before binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a single font (card_font_item) inside a family's child list; FontAdapter mode 0 finds
 * the name view after creating it.
 */
public final class FontTabHolder extends RecyclerView.ViewHolder {
    public TextView fontNameText;

    public FontTabHolder(View itemView) {
        super(itemView);
    }
}
