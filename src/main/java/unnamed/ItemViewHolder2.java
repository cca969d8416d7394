/*
 * Holds one RecyclerView row's root view; callers assign the public icon and title views after
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
