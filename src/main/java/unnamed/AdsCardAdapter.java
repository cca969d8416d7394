/*
 * Binds a list of AppInfo ad entries into RecyclerView rows in one of two layouts, chosen once by
 * the layoutType given to the constructor: 0 gives compact horizontal rows, and any other value
 * gives vertical cards with a rating bar, description and button. onCreateViewHolder,
 * onBindViewHolder and onViewRecycled all switch on that same field, so each method casts to the
 * holder type that onCreateViewHolder built. Logos are requested through the shared loader when a
 * row is bound and handed back to it when the row is recycled. Click listeners are rebuilt on
 * every bind so they carry the current row position.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AdsCardAdapter extends RecyclerView.Adapter {
    public AdConfig adConfig;
    /**
     * Fixed at construction, and every callback branches on it: 0 means horizontal rows and every
     * other value means vertical cards.
     */
    public final int layoutType;
    public final ContextWrapper imageLoader;
    /**
     * Raw list of AppInfo entries. The adapter holds the caller's reference, so size and items are
     * read live on each callback.
     */
    public final ArrayList ads;

    public AdsCardAdapter(ImageLoader loader, ArrayList arrayList, int i) {
        this.layoutType = i;
        this.imageLoader = loader;
        this.ads = arrayList;
    }

    @Override
    public final int getItemCount() {
        // Both layouts show one row per ad, so the count is the list size.
        switch (this.layoutType) {
            case 0:
            default:
                return this.ads.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ArrayList arrayList = this.ads;
        switch (this.layoutType) {
            case 0:
                HorizontalAdViewHolder horizontalHolder = (HorizontalAdViewHolder) holder;
                AppInfo appInfo = (AppInfo) arrayList.get(i);
                // The last row hides its divider (GONE) and every other row shows it. Both
                // branches are needed because a holder reused from the last position would
                // otherwise keep its divider hidden.
                if (arrayList.size() - 1 == i) {
                    horizontalHolder.divider.setVisibility(8);
                } else {
                    horizontalHolder.divider.setVisibility(0);
                }
                horizontalHolder.nameText.setText(appInfo.getName() != null ? appInfo.getName() : "");
                // A rating of exactly 0 is shown as blank text rather than "0.0"; a rating of 4.5
                // is shown as "4.5".
                horizontalHolder.ratingText.setText(appInfo.getRating() != 0.0f ? Float.valueOf(appInfo.getRating()).toString() : "");
                TextView textView = horizontalHolder.ctaText;
                String ctaText = appInfo.getCtaText() != null ? appInfo.getCtaText() : "";
                textView.setText(ctaText);
                // A malformed colour string makes parseColor throw here, and the catch keeps the
                // current text colour.
                try {
                    // The ad's background colour is used as the text colour of the CTA label, and
                    // black is used when it is unset.
                    textView.setTextColor(Color.parseColor(appInfo.getCtaBgColor() != null ? appInfo.getCtaBgColor() : "#000000"));
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // A logo request is made only when a thumbnail URL exists.
                if (appInfo.getAppLogoThumbnailImg() != null) {
                    String appLogoThumbnailImg = appInfo.getAppLogoThumbnailImg();
                    ImageLoader loader = (ImageLoader) horizontalHolder.adapter.imageLoader;
                    ImageLoadListener loadListener = new ImageLoadListener(horizontalHolder, 8);
                    LoadPriority priority = LoadPriority.IMMEDIATE;
                    loader.loadImage(horizontalHolder.logoImage, appLogoThumbnailImg, loadListener, priority);
                }
                // A new listener is built on each bind so it captures this row's position.
                horizontalHolder.itemView.setOnClickListener(new AdItemClickListener(i, 2, this));
                return;
            default:
                VerticalAdViewHolder verticalHolder = (VerticalAdViewHolder) holder;
                AppInfo appInfo2 = (AppInfo) arrayList.get(i);
                verticalHolder.nameText.setText(appInfo2.getName() != null ? appInfo2.getName() : "");
                verticalHolder.ratingBar.setRating(appInfo2.getRating() != 0.0f ? appInfo2.getRating() : 0.0f);
                Button button = verticalHolder.ctaButton;
                // Missing CTA text falls back to "Install" in this layout, unlike the empty text
                // used for horizontal rows.
                button.setText(appInfo2.getCtaText() != null ? appInfo2.getCtaText() : "Install");
                String appDescription = appInfo2.getAppDescription() != null ? appInfo2.getAppDescription() : "";
                verticalHolder.descriptionText.setText(appDescription);
                // The ad label is made visible on every bind.
                verticalHolder.adLabel.setVisibility(0);
                String appLogoThumbnailImg2 = appInfo2.getAppLogoThumbnailImg();
                ImageLoader loader2 = (ImageLoader) verticalHolder.adapter.imageLoader;
                loader2.loadImage(verticalHolder.logoImage, appLogoThumbnailImg2, new ImageLoadListener(verticalHolder, 9), LoadPriority.IMMEDIATE);
                // The button's current background layer is cast to GradientDrawable and tinted
                // with the CTA colour (default #5FCE4E), and then the text colour is set (default
                // #FFFFFF). If the first step throws, the second is skipped, so the text colour
                // stays as it was.
                try {
                    ((GradientDrawable) button.getBackground().getCurrent()).setColor(Color.parseColor(appInfo2.getCtaBgColor() != null ? appInfo2.getCtaBgColor() : "#5FCE4E"));
                    button.setTextColor(Color.parseColor(appInfo2.getCtaTextColor() != null ? appInfo2.getCtaTextColor() : "#FFFFFF"));
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // The row listener and the button listener differ only in their last argument: 0
                // for the row and 1 for the button.
                verticalHolder.itemView.setOnClickListener(new AdClickListener(this, appInfo2, i, verticalHolder, 0));
                // The CTA button is shown only when the flag equals 1; any other value hides it
                // with GONE.
                if (appInfo2.getCtaIsVisible().intValue() == 1) {
                    button.setVisibility(0);
                } else {
                    button.setVisibility(8);
                }
                button.setOnClickListener(new AdClickListener(this, appInfo2, i, verticalHolder, 1));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.layoutType) {
            case 0:
                // Rows are inflated without attaching them to the parent, because RecyclerView
                // adds them itself.
                return new HorizontalAdViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(ActivityLayoutIds2.ob_ads_card_horizontal_item, viewGroup, false));
            default:
                return new VerticalAdViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(ActivityLayoutIds2.ob_ads_card_vertical_item, viewGroup, false));
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Each branch hands its logo view to the loader's clear method before the holder is reused
        // for another position.
        switch (this.layoutType) {
            case 0:
                HorizontalAdViewHolder horizontalHolder = (HorizontalAdViewHolder) holder;
                super.onViewRecycled(horizontalHolder);
                ((ImageLoader) this.imageLoader).clear(horizontalHolder.logoImage);
                return;
            default:
                VerticalAdViewHolder verticalHolder = (VerticalAdViewHolder) holder;
                super.onViewRecycled(verticalHolder);
                ((ImageLoader) this.imageLoader).clear(verticalHolder.logoImage);
                return;
        }
    }
}
