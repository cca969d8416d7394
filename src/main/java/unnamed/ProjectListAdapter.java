/*
 * RecyclerView adapter over a list of JsonListObj entries, in which a null entry becomes a
 * create-design tile and any other entry becomes a preview card. onCreateViewHolder inflates a
 * layout for each of the two view types that getItemViewType returns, and onBindViewHolder fills
 * it. For a preview it sizes the card from the first page, sets the page-count, PDF and pro
 * badges, loads the sample image through the shared image loader and attaches click listeners.
 * onViewRecycled clears that image load before a holder is reused.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

import java.util.ArrayList;

public final class ProjectListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Declared as ContextWrapper but given an ImageLoader in the constructor, and cast back to
     * ImageLoader wherever it is used.
     */
    public final ContextWrapper imageLoader;
    /**
     * Display width of the activity, computed once and passed to each preview holder's click view
     * when it is bound.
     */
    public final int itemWidth;
    public final ArrayList items;
    public ItemClickListener pageSelector;

    public ProjectListAdapter(Activity activity, ImageLoader imageLoader, ArrayList arrayList) {
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.items = arrayList;
        arrayList.size();
        this.itemWidth = BitmapUtils.getDisplayWidth(activity);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null entries use view type 1, the create-design tile; every other entry is a preview of
        // type 0.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageLoadListener imageLoadCallback2;
        if (holder instanceof PreviewViewHolder) {
            PreviewViewHolder previewViewHolder = (PreviewViewHolder) holder;
            JsonListObj jsonListObj = (JsonListObj) this.items.get(position);
            // Entries without pages return early and leave the holder's views as they were.
            if (jsonListObj == null || jsonListObj.getJsonListObjArrayList() == null || jsonListObj.getJsonListObjArrayList().size() <= 0) {
                return;
            }
            CardData cardData = (CardData) jsonListObj.getJsonListObjArrayList().get(0);
            float width = cardData.getWidth();
            float height = cardData.getHeight();
            ProjectListAdapter projectListAdapter = previewViewHolder.adapter;
            int itemWidth = projectListAdapter.itemWidth;
            previewViewHolder.clickView.setItemWidth(projectListAdapter.activity, itemWidth);
            // The aspect ratio is width over height of the first page, e.g. a page of 600 by 800
            // gives 0.75.
            previewViewHolder.frontHostCard.setAspectRatio(width / height, width, height);
            int size = jsonListObj.getJsonListObjArrayList().size();
            TextView textView = previewViewHolder.pageCountLabel;
            // The page label appears only for multi-page entries, e.g. 3 pages shows " 1 OF 3 ";
            // visibility 0 is VISIBLE and 8 is GONE.
            if (size > 1) {
                textView.setText(" 1 OF " + size + " ");
                textView.setVisibility(0);
            } else {
                textView.setVisibility(8);
            }
            int type = jsonListObj.getExportType();
            ImageView imageView = previewViewHolder.pdfImage;
            // Export type 0 hides the PDF badge; every other type shows it.
            if (type == 0) {
                imageView.setVisibility(8);
            } else {
                imageView.setVisibility(0);
            }
            String sampleImg = null;
            Boolean preview = cardData.getPreviewOriginal();
            CardView cardView = previewViewHolder.mainCardView;
            View defIconLayout = previewViewHolder.previewFailedLayout;
            // A null preview flag counts as true, and the short-circuit keeps the second getter
            // from unboxing null. True gives a flat transparent card; false gives an elevated
            // white card with the failure layout shown.
            if (preview == null || cardData.getPreviewOriginal()) {
                if (defIconLayout != null) {
                    defIconLayout.setVisibility(8);
                }
                if (cardView != null) {
                    cardView.setCardElevation(0.0f);
                    cardView.setRadius(6.0f);
                    cardView.setCardBackgroundColor(0);
                    cardView.setUseCompatPadding(false);
                }
            } else {
                if (defIconLayout != null) {
                    defIconLayout.setVisibility(0);
                }
                if (cardView != null) {
                    cardView.setCardElevation(6.0f);
                    cardView.setRadius(6.0f);
                    cardView.setCardBackgroundColor(-1);
                    cardView.setUseCompatPadding(true);
                }
            }
            // An empty sample path is treated like a missing one, so only a non-empty string
            // starts a load.
            if (cardData.getSampleImg() != null && cardData.getSampleImg().length() > 0) {
                sampleImg = cardData.getSampleImg();
            }
            View progressBar = previewViewHolder.progressBar;
            View previewFailedText = previewViewHolder.previewFailedText;
            ImageView previewFailedIcon = previewViewHolder.previewFailedIcon;
            View layout = previewViewHolder.previewNotGeneratedLayout;
            if (sampleImg != null) {
                if (layout != null) {
                    layout.setVisibility(8);
                }
                if (previewFailedIcon != null) {
                    previewFailedIcon.setVisibility(8);
                }
                if (previewFailedText != null) {
                    previewFailedText.setVisibility(8);
                }
                // Any error thrown while starting the load only hides the progress bar; the
                // not-generated views stay hidden.
                try {
                    ContextWrapper adapterImageLoader = this.imageLoader;
                    ImageView frontImage = previewViewHolder.frontImage;
                    imageLoadCallback2 = new ImageLoadListener(previewViewHolder, 7);
                    ((ImageLoader) adapterImageLoader).loadImage(frontImage, sampleImg, imageLoadCallback2, LoadPriority.IMMEDIATE);
                } catch (Throwable unused) {
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                }
            } else {
                // Without a sample image the progress bar is hidden and the not-generated layout,
                // icon and text are shown.
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                if (layout != null) {
                    layout.setVisibility(0);
                }
                if (previewFailedIcon != null) {
                    previewFailedIcon.setVisibility(0);
                }
                if (previewFailedText != null) {
                    previewFailedText.setVisibility(0);
                }
            }
            Integer isFree = cardData.getIsFree();
            View proLabel = previewViewHolder.proLabel;
            // The pro label shows only when isFree is non-null, equals 0 and the user is not
            // premium; a null value counts as free.
            if (isFree == null || cardData.getIsFree().intValue() != 0 || PrefsManager2.getInstance().isPremium()) {
                if (proLabel != null) {
                    proLabel.setVisibility(8);
                }
            } else if (proLabel != null) {
                proLabel.setVisibility(0);
            }
            // Listeners are replaced on every bind, so each one captures the holder and entry for
            // its current position.
            previewViewHolder.itemView.setOnClickListener(new FontClickListener(this, 4, previewViewHolder, jsonListObj));
            previewViewHolder.menuButton.setOnClickListener(new OpenSettingsListener(5, this, previewViewHolder));
            previewViewHolder.itemView.setOnLongClickListener(new FontLongClickListener(this, previewViewHolder, 3));
            return;
        }
        if (holder instanceof ItemViewHolder) {
            RelativeLayout relativeLayout = ((ItemViewHolder) holder).container;
            ((ItemViewHolder) holder).titleView.setText(R.string.btnCustomDesign);
            ((ItemViewHolder) holder).imageView.setImageResource(R.drawable.ic_create_design);
            // The create tile gets a left-to-right gradient between two fixed colours.
            relativeLayout.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#d62739"), Color.parseColor("#ed5565")}));
            ((ItemViewHolder) holder).itemView.setOnClickListener(new OpenSettingsListener(6, this, (ItemViewHolder) holder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 builds a preview holder tied to this adapter; any other type builds the tile
        // holder and looks up its title, container and icon.
        if (viewType == 0) {
            View previewView = ListFactory.inflate(viewGroup, R.layout.card_mydesign_img, viewGroup, false);
            return new PreviewViewHolder(this, previewView);
        }
        View categoryView = ListFactory.inflate(viewGroup, R.layout.card_category, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(categoryView);
        itemViewHolder.titleView = (TextView) categoryView.findViewById(R.id.categoryName);
        itemViewHolder.container = (RelativeLayout) categoryView.findViewById(R.id.layCategory);
        itemViewHolder.imageView = (ImageView) categoryView.findViewById(com.bg.resumemaker.R.id.icon);
        return itemViewHolder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only preview holders load images, so only they are cleared on recycle.
        if (holder instanceof PreviewViewHolder) {
            ImageView imageView = ((PreviewViewHolder) holder).frontImage;
            ((ImageLoader) this.imageLoader).clear(imageView);
        }
    }
}
