/*
 * Holds view references for one RecyclerView row: two images, two texts and two progress bars as
 * public fields, which the constructor leaves unset for the caller to fill.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView titleText;

    public TextView subtitleText;
    public ImageView preview;
    public ProgressBar progressBar;
    public ProgressBar loadingProgress;

    public ItemViewHolder4(View view) {
        super(view);
    }
}
