/*
 * Keeps direct references to one card's four views so that binding never searches the layout
 * again. Each view is found once by id when the holder is built.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

/**
 * One template card of a FeaturedCardAdapter: the card, its sample image, the spinner shown while
 * the image loads and the pro label.
 */
public final class FeaturedCardViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView proLabel;

    /**
     * If the inflated layout lacks one of these ids, findViewById returns null. Because the fields
     * are final, that view stays null for the whole life of the holder.
     */
    public FeaturedCardViewHolder(View view) {
        super(view);
        this.cardView = view.findViewById(R.id.mainCardView);
        this.imageView = view.findViewById(R.id.frontCard);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.proLabel = view.findViewById(R.id.proLabel);
    }
}
