/*
 * Row holder for a template list. Its view fields start null because the constructor only passes
 * the row view to RecyclerView.ViewHolder, so other code must assign them before binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView thumbnailView;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView badgeView;
    public RecyclerView recyclerView;

    public TemplateViewHolder(View view) {
        super(view);
    }
}
