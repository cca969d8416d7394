/*
 * A RecyclerView view holder that only passes its item view to the base class.
 */
package unnamed;

import android.view.View;

public final class FontViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FontViewHolder2(View itemView) {
        super(itemView);
    }
}
