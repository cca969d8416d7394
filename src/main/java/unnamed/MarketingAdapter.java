/*
 * The fragment fills activity, imageLoader and items before the list shows. Each bind sets the
 * texts, hides the ad label, starts the logo load and attaches one click handler to both the card
 * and the install button. When a row is recycled, its pending image request is cleared.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The more-apps list (MarketingFragment): one card per promoted app with its logo, name and
 * description. Tapping the card or its install button opens the app's store page. The fragment
 * sets activity, imageLoader and items (its own list, so its changes show on notify).
 */
public final class MarketingAdapter extends RecyclerView.Adapter<MarketingViewHolder> {
    public Activity activity;
    public ImageLoader imageLoader;
    public ArrayList<AdItem> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final MarketingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ActivityLayoutIds2.ob_ads_card_vertical_item, parent, false);
        return new MarketingViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(MarketingViewHolder holder, int position) {
        final AdItem item = this.items.get(position);
        // Null texts become "" so a recycled row does not keep the previous app's name or
        // description.
        holder.nameText.setText(item.getName() != null ? item.getName() : "");
        holder.descriptionText.setText(item.getAppDescription() != null ? item.getAppDescription() : "");
        if (holder.adLabel != null) {
            // The ad label is always hidden in this list.
            holder.adLabel.setVisibility(View.GONE);
        }
        String logo = item.getAppLogoThumbnailImg();
        // Without a loader or logo URL no load starts.
        if (this.imageLoader != null && logo != null && !logo.isEmpty()) {
            this.imageLoader.loadImage(holder.logoImage, logo, null);
        }
        // The lambda captures this bind's item, and the next bind replaces both listeners, so a
        // tap always opens the row's current app.
        View.OnClickListener openStore = view -> {
            String url = item.getUrl();
            // URLs of length 0 or 1 are ignored, and nothing opens once the activity is no longer
            // valid.
            if (url != null && url.length() > 1 && AppUtils3.isValidContext(this.activity)) {
                ActivityUtils.openUrl(this.activity, url);
            }
        };
        holder.itemView.setOnClickListener(openStore);
        holder.installButton.setOnClickListener(openStore);
    }

    @Override
    public final void onViewRecycled(MarketingViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the request tied to the logo view so a late image cannot land in a reused row.
        if (this.imageLoader != null) {
            this.imageLoader.clear(holder.logoImage);
        }
    }
}
