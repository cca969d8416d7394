/*
 * Looks up the row's views once in the constructor so AdsCardAdapter binds each row by field
 * access. ImageLoadListener kind 8 makes logoImage visible once the logo has loaded.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

/**
 * Row of the horizontal in-house ads list (layout ob_ads_card_horizontal_item): logo, name,
 * rating, call-to-action text and the divider under the row.
 */
public final class HorizontalAdViewHolder extends RecyclerView.ViewHolder {
    public final AdsCardAdapter adapter;
    public final ImageView logoImage;
    public final TextView nameText;
    public final TextView ratingText;
    public final TextView ctaText;
    public final View divider;

    public HorizontalAdViewHolder(AdsCardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // findViewById gives null if the layout lacks the id, and the field then stays null.
        this.logoImage = (ImageView) itemView.findViewById(R.id.icNewAppItem);
        this.nameText = (TextView) itemView.findViewById(R.id.txtNewAppName);
        this.ratingText = (TextView) itemView.findViewById(R.id.txtNewAppRate);
        this.ctaText = (TextView) itemView.findViewById(R.id.btnInstall);
        this.divider = itemView.findViewById(R.id.dividerBottom);
    }
}
