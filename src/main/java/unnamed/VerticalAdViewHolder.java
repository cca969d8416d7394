/*
 * Looks up each child view once, when the holder is created. Binding a recycled row then only
 * fills the stored fields instead of searching the layout again. The constructor only stores the
 * adapter.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

/**
 * Card of the vertical in-house ads list (layout ob_ads_card_vertical_item): logo, name, rating
 * bar, "Ad" label, description and the install button.
 */
public final class VerticalAdViewHolder extends RecyclerView.ViewHolder {
    public final AdsCardAdapter adapter;
    public final ImageView logoImage;
    public final TextView nameText;
    public final RatingBar ratingBar;
    public final TextView adLabel;
    public final TextView descriptionText;
    public final Button ctaButton;

    public VerticalAdViewHolder(AdsCardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // findViewById returns null when the inflated layout lacks the id, and the cast lets null
        // through. A layout without one of these views therefore leaves that field null instead of
        // failing here.
        this.logoImage = (ImageView) itemView.findViewById(R.id.icNewAppItem);
        this.nameText = (TextView) itemView.findViewById(R.id.txtNewAppName);
        this.ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
        this.adLabel = (TextView) itemView.findViewById(R.id.txtAdLabel);
        this.descriptionText = (TextView) itemView.findViewById(R.id.txtNewAppDesc);
        this.ctaButton = (Button) itemView.findViewById(R.id.btnInstall);
    }
}
