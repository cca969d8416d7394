/*
 * RecyclerView holder whose titleView and container start null; the constructor only passes the
 * item view to the superclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public TextView titleView;
    public LinearLayout container;

    public ItemViewHolder3(View itemView) {
        super(itemView);
    }
}
