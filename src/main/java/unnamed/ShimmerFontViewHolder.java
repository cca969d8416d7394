/*
 * Row holder for the shimmer placeholder shown while fonts load.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * ViewHolder class to hold shimmer effect.
 */
public final class ShimmerFontViewHolder extends RecyclerView.ViewHolder {

    /**
     * The fields are public and not final, and the constructor assigns none of them, so they stay
     * null until other code sets them.
     */
    public RelativeLayout labelLayout;
    public LinearLayout proLabelLayout;
    public TextView nameText;
    public ImageView image;
    public ProgressBar progressBar;
    public ShimmerFrameLayout shimmerView;

    public ShimmerFontViewHolder(View itemView) {
        super(itemView);
    }

}
