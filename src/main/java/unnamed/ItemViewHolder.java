/*
 * Wraps one item view for a RecyclerView; the container, image and title fields are not set by the
 * constructor and start null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView imageView;
    public TextView titleView;

    public ItemViewHolder(final View inflate) {
        super(inflate);
    }
}
