/*
 * Binds font family cards from a list the caller owns. Each bind sets the name, chooses the free
 * or pro label, and loads the sample picture while a progress bar and shimmer run. Both are
 * stopped when the load ends, is cleared, or when there is nothing to load. Recycling a card
 * clears its image through the same loader. Taps reach FontClickListener with the family and the
 * holder, and purchase requests for paid families go through proFontListener.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.talrono.obfontpicker.ui.view.ObFontMaxHeightLinearLayout;
import com.talrono.obfontpicker.ui.view.ObFontMyCardView;

import java.util.ArrayList;

/**
 * Grid adapter of the font picker's free and paid tabs: one card per font family with its sample
 * picture and name. Free families (or every family in cached mode) carry the free label, others
 * the pro label; a tap goes through FontClickListener mode 6.
 */
public final class FontAdapter2 extends RecyclerView.Adapter {
    public Activity activity;
    public final ImageLoader imageLoader;
    /**
     * A raw list of FontFamily entries owned by the caller. A null list shows no items.
     */
    public final ArrayList fonts;
    /** Tab the adapter serves, "free" or "paid". */
    public final String sourceName;
    public ItemClickListener2 itemClickListener;
    /** Screen that opens the purchase page for a paid family: FontConfig's listener, the editor's FontFragment. */
    public Object proFontListener;

    public FontAdapter2(Activity activity, ImageLoader imageLoader, ArrayList fonts, String sourceName) {
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.fonts = fonts;
        this.sourceName = sourceName;
        // Read once at construction, so a listener set on FontConfig later is not seen by this
        // adapter.
        this.proFontListener = FontConfig.getInstance().listener;
    }

    @Override
    public final int getItemCount() {
        return fonts == null ? 0 : fonts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ob_font_card_family, parent, false);
        // A grid row is given no height, so the card falls back to a square of its column (two
        // columns, less the card's margins).
        ((ObFontMyCardView) view).fallbackWidth = ((ObFontMyCardView) view).fallbackHeight = parent.getWidth() / 2f - ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin * 2;
        // Its clickable content caps its height at the screen's once it knows the activity.
        ((ObFontMaxHeightLinearLayout) view.findViewById(R.id.obfontclickView)).activity = activity;
        return new FontViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FontViewHolder holder = (FontViewHolder) viewHolder;
        FontFamily family = (FontFamily) fonts.get(position);
        if (family == null) {
            return;
        }
        if (holder.fontFamilyName != null) {
            holder.fontFamilyName.setText(family.getName() != null ? family.getName() : "");
        }
        // Cached mode marks every family free. Otherwise isFree must equal 1, so a null or 0 value
        // shows the pro label.
        boolean free = FontConfig.getInstance().isCacheEnabled
                || (family.getIsFree() != null && family.getIsFree().intValue() == 1);
        if (holder.freeLabel != null) {
            holder.freeLabel.setVisibility(free ? View.VISIBLE : View.GONE);
        }
        if (holder.proLabelLayout != null) {
            holder.proLabelLayout.setVisibility(free ? View.GONE : View.VISIBLE);
        }
        // The webp thumbnail is preferred. A null or empty one falls back to thumbnailImg.
        String sample = family.getWebpThumbnailImg() != null && !family.getWebpThumbnailImg().isEmpty()
                ? family.getWebpThumbnailImg() : family.getThumbnailImg();
        // Without a sample address or a loader, the else branch stops the spinner and shimmer at
        // once, so a recycled card does not keep showing them.
        if (holder.sampleImage != null && imageLoader != null && sample != null && !sample.isEmpty()) {
            if (holder.progressBar != null) {
                holder.progressBar.setVisibility(View.VISIBLE);
            }
            if (holder.shimmerView != null) {
                holder.shimmerView.startShimmer();
            }
            // Either ending of the load calls loadFinished for this holder.
            imageLoader.loadImage(holder.sampleImage, sample, new Callback() {
                @Override
                public void onResourceReady(Object resource) {
                    loadFinished(holder);
                }

                @Override
                public void onLoadCleared() {
                    loadFinished(holder);
                }
            });
        } else {
            loadFinished(holder);
        }
        // The tap goes to the inner click view when the card has one, and to the whole card
        // otherwise.
        View clickView = holder.fontClickView != null ? holder.fontClickView : holder.itemView;
        // A new listener is set on every bind, so a recycled card is tied to the family it now
        // shows.
        clickView.setOnClickListener(new FontClickListener(this, 6, family, holder));
    }

    /**
     * Called from either image callback or directly. Calling it again only repeats the hiding.
     */
    public final void loadFinished(FontViewHolder holder) {
        if (holder.progressBar != null) {
            holder.progressBar.setVisibility(View.GONE);
        }
        if (holder.shimmerView != null) {
            holder.shimmerView.stopShimmer();
            holder.shimmerView.hideShimmer();
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        FontViewHolder holder = (FontViewHolder) viewHolder;
        // Clearing the image when the holder is recycled releases what was loaded into it before
        // the view is bound again.
        if (imageLoader != null && holder.sampleImage != null) {
            imageLoader.clear(holder.sampleImage);
        }
    }
}
