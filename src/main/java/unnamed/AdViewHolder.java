/*
 * Holds one ad card's view references for a RecyclerView adapter; the fields stay null until the
 * adapter finds and assigns them after inflating the card.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One in-house ad card (LinkTypeAdapter, viewType 0): the feature image, its progress bar and the
 * install button. The fields start null and are assigned by the adapter that inflates the card.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public ImageView adImage;
    public ProgressBar progressBar;
    public TextView installButton;

    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
