/*
 * Holds one RecyclerView row's card and label; both fields start null and must be assigned before
 * use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public CardView cardView;
    public TextView labelView;

    public CardViewHolder(View paramView) {
        super(paramView);
    }
}
