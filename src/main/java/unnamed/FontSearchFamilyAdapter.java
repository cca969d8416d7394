/*
 * The search screen owns fontFamilies. getItemViewType classifies each entry, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder either wires the refresh click or fills a
 * family card. A card's sample picture loads through imageLoader while its spinner and shimmer
 * run; loadFinished stops both whichever way the load ends. FontConfig's singleton supplies the
 * listener once, at construction, and the cached-mode flag at every bind.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrono.obfontpicker.ui.view.ObFontMaxHeightLinearLayout;
import com.talrono.obfontpicker.ui.view.ObFontMyCardView;

import java.util.ArrayList;

/**
 * Grid adapter of the font search results: one card per font family with its sample picture and
 * name (view type 0), a null entry is the loading row (1) and a family with catalog id -11 the
 * refresh row (2). Free families (or every family in cached mode) carry the free label, others
 * the pro label; a tap on a card goes through FontClickListener mode 8, a tap on the refresh row
 * to refreshListener with currentPage. The paging fields are driven by EndlessScrollListener
 * mode 2 and the search screen.
 */
public final class FontSearchFamilyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_FAMILY = 0;
    public static final int VIEW_TYPE_LOADING = 1;
    public static final int VIEW_TYPE_REFRESH = 2;

    public Activity activity;
    public ImageLoader imageLoader;
    /** Shared with the search screen, which fills and clears it in place. */
    public ArrayList<FontFamily> fontFamilies;
    /** FontConfig's preview type when the screen built the adapter. */
    public int previewType;

    public ItemClickListener2 itemClickListener;
    /** Screen that opens the purchase page for a paid family: FontConfig's listener, the editor's FontFragment. */
    public Object proFontListener = FontConfig.getInstance().listener;
    public OnPageAppendListener refreshListener;
    public LoadMoreListener loadMoreListener;
    public StateListener pagingCallback;

    /**
     * The boxed flags start null, except hasNextPage, so readers must treat null as unset before
     * unboxing.
     */
    public Boolean isLoading;
    public Boolean isLastPageReached;
    public Boolean hasNextPage = Boolean.FALSE;
    /** Page the next load-more asks for. */
    public Integer currentPage;
    public int itemCount;
    public int lastVisiblePosition;

    @Override
    public int getItemCount() {
        return fontFamilies == null ? 0 : fontFamilies.size();
    }

    @Override
    public int getItemViewType(int position) {
        FontFamily family = fontFamilies.get(position);
        if (family == null) {
            return VIEW_TYPE_LOADING;
        }
        // -11 is a marker value, not a real catalog; a null catalog id counts as a normal family.
        return family.getCatalogId() != null && family.getCatalogId().intValue() == -11
                ? VIEW_TYPE_REFRESH : VIEW_TYPE_FAMILY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADING) {
            return new SimpleViewHolder(inflater.inflate(R.layout.ob_font_view_loading_item, parent, false));
        }
        if (viewType == VIEW_TYPE_REFRESH) {
            View view = inflater.inflate(R.layout.ob_font_view_refresh_item, parent, false);
            return new RefreshViewHolder(view);
        }
        // With a 1080 px wide grid and an 8 px left margin, the fallback side is 1080 / 2 - 8 * 2
        // = 524 px.
        View view = inflater.inflate(R.layout.ob_font_card_family, parent, false);
        // A grid row is given no height, so the card falls back to a square of its column (two
        // columns, less the card's margins).
        ((ObFontMyCardView) view).fallbackWidth = ((ObFontMyCardView) view).fallbackHeight = parent.getWidth() / 2f - ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin * 2;
        // Its clickable content caps its height at the screen's once it knows the activity.
        ((ObFontMaxHeightLinearLayout) view.findViewById(R.id.obfontclickView)).activity = activity;
        // Optional views are looked up once here; any that are missing from the layout stay null,
        // and binds skip them.
        ShimmerFontViewHolder holder = new ShimmerFontViewHolder(view);
        holder.labelLayout = (RelativeLayout) view.findViewById(R.id.freeLabel);
        holder.proLabelLayout = (LinearLayout) view.findViewById(R.id.proLabel);
        holder.nameText = (TextView) view.findViewById(R.id.txtFontFamilyName);
        holder.image = (ImageView) view.findViewById(R.id.imgFontSample);
        holder.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        holder.shimmerView = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof RefreshViewHolder) {
            // currentPage is read when the row is tapped, not when it is bound, so a page change
            // after binding is honoured; a null page asks for page 1.
            viewHolder.itemView.setOnClickListener(v -> {
                if (refreshListener != null) {
                    refreshListener.onPageAppendClick(currentPage != null ? currentPage : 1);
                }
            });
            return;
        }
        // The loading row has nothing to bind.
        if (!(viewHolder instanceof ShimmerFontViewHolder)) {
            return;
        }
        ShimmerFontViewHolder holder = (ShimmerFontViewHolder) viewHolder;
        FontFamily family = fontFamilies.get(position);
        if (holder.nameText != null) {
            holder.nameText.setText(family.getName() != null ? family.getName() : "");
        }
        // In cached mode every family is labelled free; otherwise only isFree == 1 counts as free,
        // so 0 or a missing value shows the pro label.
        boolean free = FontConfig.getInstance().isCacheEnabled
                || (family.getIsFree() != null && family.getIsFree().intValue() == 1);
        if (holder.labelLayout != null) {
            holder.labelLayout.setVisibility(free ? View.VISIBLE : View.GONE);
        }
        if (holder.proLabelLayout != null) {
            holder.proLabelLayout.setVisibility(free ? View.GONE : View.VISIBLE);
        }
        // The webp thumbnail is preferred; a null or empty one falls back to thumbnailImg, and if
        // that is missing too, no load starts.
        String sample = family.getWebpThumbnailImg() != null && !family.getWebpThumbnailImg().isEmpty()
                ? family.getWebpThumbnailImg() : family.getThumbnailImg();
        if (holder.image != null && imageLoader != null && sample != null && !sample.isEmpty()) {
            if (holder.progressBar != null) {
                holder.progressBar.setVisibility(View.VISIBLE);
            }
            if (holder.shimmerView != null) {
                holder.shimmerView.startShimmer();
            }
            // Both outcomes end in loadFinished, so the spinner and shimmer stop whether the
            // picture arrives or the load is cleared.
            imageLoader.loadImage(holder.image, sample, new Callback() {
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
            // With no picture to load, the card is reset at once, which also clears a spinner left
            // from the holder's previous use.
            loadFinished(holder);
        }
        // The listener captures this bind's family and holder; FontClickListener mode 8 decides
        // what the tap does.
        holder.itemView.setOnClickListener(new FontClickListener(this, 8, family, holder));
    }

    /** Hides the card's progress and stops its shimmer once the sample picture is done. */
    public void loadFinished(ShimmerFontViewHolder holder) {
        if (holder.progressBar != null) {
            holder.progressBar.setVisibility(View.GONE);
        }
        if (holder.shimmerView != null) {
            holder.shimmerView.stopShimmer();
            holder.shimmerView.hideShimmer();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        // Only family cards with an image view are passed to clear; loading and refresh rows have
        // no image.
        if (viewHolder instanceof ShimmerFontViewHolder && imageLoader != null
                && ((ShimmerFontViewHolder) viewHolder).image != null) {
            imageLoader.clear(((ShimmerFontViewHolder) viewHolder).image);
        }
    }
}
