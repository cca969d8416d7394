/*
 * Looks up the five child views of a promoted-app row once, when the holder is created, so the
 * adapter's bind step only fills them in rather than searching the view tree on each bind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

/**
 * One promoted app of the more-apps list (MarketingAdapter, layout ob_ads_card_vertical_item):
 * logo, name, description and the install button.
 */
public final class MarketingViewHolder extends RecyclerView.ViewHolder {
    public final ImageView logoImage;
    public final TextView nameText;
    public final TextView adLabel;
    public final TextView descriptionText;
    public final Button installButton;

    public MarketingViewHolder(View itemView) {
        super(itemView);
        this.logoImage = itemView.findViewById(R.id.icNewAppItem);
        this.nameText = itemView.findViewById(R.id.txtNewAppName);
        // adLabel is looked up like the others, but the holder itself never sets its text or
        // visibility.
        this.adLabel = itemView.findViewById(R.id.txtAdLabel);
        this.descriptionText = itemView.findViewById(R.id.txtNewAppDesc);
        this.installButton = itemView.findViewById(R.id.btnInstall);
    }
}
