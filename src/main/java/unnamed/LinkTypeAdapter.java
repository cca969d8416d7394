/*
 * A RecyclerView adapter whose mode, fixed at construction, selects how items are counted, which
 * holder is created and how rows are bound; the three untyped fields are cast differently in each
 * mode, as the class comment lists. The layer mode also serves drag-and-drop through
 * ItemTouchAdapter: moveItem reorders the layer list, records each move in the editor fragment's
 * pendingList and swaps stickers on screen, and syncLayerPositions later hands the span of those
 * moves to the fragment's popup helper. Images are loaded through the ImageLoader in listener.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.ui.view.MyCardViewNew;
import com.ui.view.sticker.StickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One adapter serving several lists; viewType picks the holder, the binding and how the untyped
 * fields are read. 0: ad cards (dataList of AppInfo, listener an ImageLoader). 1: layer rows
 * (extra a List of StickerItem, listener an ImagePickListener of the editor). 2: link types (dataList of LinkType,
 * listener an ImageLoader). 3: fonts (dataList of FontItem, extra an Activity). Any other value,
 * such as 4: aspect previews (dataList of CardData, extra the URL prefix string).
 */
public final class LinkTypeAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {
    public static final int TYPE_AD = 0;
    public static final int TYPE_FOOTER = 0;
    public final int viewType;
    // What these hold depends on viewType
    public Object dataList;
    public Object listener;
    public Object extra;

    /**
     * Only viewType is set; the caller must assign dataList, listener and extra before the list is
     * shown, since counting in modes 0, 2 and the default mode reads dataList without a null
     * check.
     */
    public LinkTypeAdapter(int i) {
        this.viewType = i;
    }

    @Override
    public void syncLayerPositions() {
        // Collapses the recorded moves into one span: the from position of the first record and
        // the to position of the last. For example, records (3 to 2) and (2 to 1) give from 3 and
        // to 1. Nothing happens when listener is null or no move is recorded.
        ImagePickListener multiTypeHolder = (ImagePickListener) this.listener;
        if (multiTypeHolder != null) {
            NewEditorFragment newEditorFragment = multiTypeHolder.fragment;
            if (newEditorFragment.pendingList.size() > 0) {
                Integer fromPosition = ((LayerPosition) newEditorFragment.pendingList.get(0)).getFromPosition();
                fromPosition.intValue();
                Integer toPosition = ((LayerPosition) ListFactory.getFromEnd(newEditorFragment.pendingList, 1)).getToPosition();
                toPosition.intValue();
                newEditorFragment.popupHelper.setFromPosition(fromPosition);
                newEditorFragment.popupHelper.setToPosition(toPosition);
                newEditorFragment.popupHelper.setLayerPositionList(newEditorFragment.pendingList);
            }
        }
    }

    /**
     * extra must hold a List, as in the layer mode; an index outside it makes List.remove throw.
     */
    @Override
    public void removeItem(int i) {
        ((List) this.extra).remove(i);
        notifyItemRemoved(i);
    }

    @Override
    public void moveItem(int i, int i2) {
        // Moves one element from i to i2 by adjacent swaps, shifting the others by one. For
        // example, i 1 and i2 3 on [a, b, c, d] swap (1,2) then (2,3), giving [a, c, d, b]; equal
        // indices swap nothing but still notify.
        List list = (List) this.extra;
        if (i < i2) {
            int next;
            for (int index = i; index < i2; index = next) {
                next = index + 1;
                Collections.swap(list, index, next);
            }
        } else {
            for (int index = i; index > i2; index--) {
                Collections.swap(list, index, index - 1);
            }
        }
        notifyItemMoved(i, i2);
        ImagePickListener multiTypeHolder = (ImagePickListener) this.listener;
        if (multiTypeHolder != null) {
            NewEditorFragment newEditorFragment = multiTypeHolder.fragment;
            // The layer list is shown in reverse order of the layers
            int size = (newEditorFragment.layerItems.size() - 1) - i;
            int size2 = (newEditorFragment.layerItems.size() - 1) - i2;
            // Each step is appended, not merged, so syncLayerPositions can later read the first
            // and last step of a drag.
            newEditorFragment.pendingList.add(new LayerPosition(Integer.valueOf(size), Integer.valueOf(size2)));
            // The on-screen stickers are swapped only when the current child fragment is a
            // SubEditorFragment with a sticker view; otherwise the move is only recorded.
            if (newEditorFragment.getCurrentFragment() != null && (newEditorFragment.getCurrentFragment() instanceof SubEditorFragment)) {
                StickerView stickerView = ((SubEditorFragment) newEditorFragment.getCurrentFragment()).stickerView;
                if (stickerView != null) {
                    stickerView.swapStickers(size, size2);
                }
            }
        }
    }

    public Typeface getTypeFace(FontItem font) {
        try {
            Log.i("t2", "getTypeFace: " + font.getFontUrl());
            if (font.getFontUrl().startsWith("fonts/")) {
                return Typeface.createFromAsset(FontConfig.getInstance().getAssetManager((Activity) this.extra), font.getFontUrl());
            }
            return Typeface.createFromFile(font.getFontUrl().replace("file://", ""));
        } catch (Throwable e) {
            e.printStackTrace();
            return Typeface.DEFAULT;
        }
    }

    @Override
    public final int getItemCount() {
        // Modes 1 and 3 report 0 for a missing list.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.dataList).size();
            case 1:
                List list = (List) this.extra;
                return list == null ? 0 : list.size();
            case 2:
                return ((ArrayList) this.dataList).size();
            case 3:
                ArrayList arrayList = (ArrayList) this.dataList;
                return arrayList == null ? 0 : arrayList.size();
            default:
                return ((ArrayList) this.dataList).size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Mode 2 marks null entries with type 1, while onCreateViewHolder does not read the type.
        // Mode 3 gives every position its own type, so a font row's holder is only reused at that
        // same position. Other modes use one type.
        switch (this.viewType) {
            case 2:
                return ((ArrayList) this.dataList).get(i) == null ? 1 : 0;
            case 3:
                return i;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                AdViewHolder adHolder = (AdViewHolder) holder;
                ArrayList items = (ArrayList) this.dataList;
                // The whole ad binding is guarded, so a bad entry leaves the row unbound instead
                // of throwing during layout.
                try {
                    AppInfo appInfo = (AppInfo) items.get(i);
                    try {
                        // Styling has its own guard: Color.parseColor throws on a malformed color
                        // string, and the image and click bindings below still run. Null fields
                        // fall back to the fixed text and colors.
                        TextView textView = adHolder.installButton;
                        textView.setTextColor(Color.parseColor(((AppInfo) items.get(i)).getCtaTextColor() != null ? ((AppInfo) items.get(i)).getCtaTextColor() : "#FFFFFF"));
                        textView.setText(((AppInfo) items.get(i)).getCtaText() != null ? ((AppInfo) items.get(i)).getCtaText() : "Install");
                        ((GradientDrawable) textView.getBackground().getCurrent()).setColor(Color.parseColor(((AppInfo) items.get(i)).getCtaBgColor() != null ? ((AppInfo) items.get(i)).getCtaBgColor() : "#5FCE4E"));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    String featureGraphicGif;
                    // Content type 2 shows the feature-graphic GIF, any other or missing type the
                    // compressed image; an empty string becomes null before it reaches the loader.
                    if (appInfo.getContentType() == null || appInfo.getContentType().intValue() != 2) {
                        featureGraphicGif = (appInfo.getFgCompressedImg() == null || appInfo.getFgCompressedImg().length() <= 0) ? null : appInfo.getFgCompressedImg();
                    } else {
                        featureGraphicGif = (appInfo.getFeatureGraphicGif() == null || appInfo.getFeatureGraphicGif().length() <= 0) ? null : appInfo.getFeatureGraphicGif();
                    }
                    ((ImageLoader) this.listener).loadImage(adHolder.adImage, featureGraphicGif, new ImageLoadListener(adHolder, 0));
                    // The same listener class serves the card and the install button, told apart
                    // by its last argument.
                    adHolder.itemView.setOnClickListener(new AdClickListener(this, appInfo, 0));
                    adHolder.installButton.setOnClickListener(new AdClickListener(this, appInfo, 1));
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                StickerViewHolder2 stickerHolder = (StickerViewHolder2) holder;
                StickerItem stickerItem = (StickerItem) ((List) this.extra).get(i);
                try {
                    Drawable drawable = stickerItem.getDrawable();
                    // A copy from the constant state is mutated, so setting full alpha on the
                    // thumbnail leaves the layer's own drawable and its alpha untouched. A
                    // drawable without a constant state is shown as it is.
                    Drawable mutate = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : null;
                    if (mutate != null) {
                        mutate.setAlpha(255);
                    }
                    if (mutate == null) {
                        mutate = stickerItem.getDrawable();
                    }
                    stickerHolder.thumbnail.setImageDrawable(mutate);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // The drag handle and long press both get the holder; the lock and eye icons show
                // isLocked and visible and are toggled through one listener class selected by 0 or
                // 1.
                FontTouchListener fontTouchListener = new FontTouchListener(this, stickerHolder, 0);
                stickerHolder.dragHandle.setOnTouchListener(fontTouchListener);
                stickerHolder.itemView.setOnLongClickListener(new FontLongClickListener(this, stickerHolder, 1));
                stickerHolder.lockIcon.setImageResource(stickerItem.isLocked ? R.drawable.ic_editor_lock : R.drawable.ic_editor_unlock);
                stickerHolder.visibilityIcon.setImageResource(stickerItem.visible ? R.drawable.ic_editor_eye_open : R.drawable.ic_editor_eye_close);
                stickerHolder.lockIcon.setOnClickListener(new StickerToggleListener(this, stickerItem, stickerHolder, 0));
                stickerHolder.visibilityIcon.setOnClickListener(new StickerToggleListener(this, stickerItem, stickerHolder, 1));
                return;
            case 2:
                // Only ItemViewHolder2 holders are bound; any other holder is left as it is.
                if (holder instanceof ItemViewHolder2) {
                    ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) holder;
                    LinkType linkType = (LinkType) ((ArrayList) this.dataList).get(i);
                    // The title comes from getLinkType, and getLinkIcon is then loaded as a path
                    // inside the app's assets; the click listener captures the position and item
                    // as they are at bind time.
                    try {
                        String linkTypeName = linkType.getLinkType();
                        linkType.getLinkIcon();
                        itemViewHolder2.title.setText(linkTypeName);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    ((ImageLoader) this.listener).loadImage(itemViewHolder2.icon, "file:///android_asset/" + linkType.getLinkIcon(), new ImageOptions(2));
                    itemViewHolder2.itemView.setOnClickListener(new ItemClickListener4(this, itemViewHolder2, i, linkType));
                }
                return;
            case 3:
                ItemViewHolder fontHolder = (ItemViewHolder) holder;
                FontItem fontItem = (FontItem) ((ArrayList) this.dataList).get(i);
                try {
                    // The placeholder name is overwritten in the FontItem itself, so the list
                    // keeps the default name afterwards.
                    if (fontItem.getFontName().equalsIgnoreCase("Text")) {
                        fontItem.setFontName(FontConfig.getInstance().defaultFontName);
                    }
                    fontHolder.titleView.setText(fontItem.getFontName());
                    // A typeface cached on the item is used first; otherwise one is loaded on
                    // every bind through getTypeFace and not stored back.
                    Typeface typeface = fontItem.getTypeface();
                    TextView label = fontHolder.titleView;
                    if (typeface != null) {
                        label.setTypeface(fontItem.getTypeface());
                    } else {
                        Typeface typeFace = getTypeFace(fontItem);
                        if (typeFace != null) {
                            label.setTypeface(typeFace);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                fontHolder.container.setOnClickListener(new OpenSettingsListener(8, this, fontHolder));
                return;
            default:
                AspectPreviewHolder previewHolder = (AspectPreviewHolder) holder;
                CardData cardData = (CardData) ((ArrayList) this.dataList).get(i);
                if (cardData != null) {
                    // Offline cards (isOffline 1) use sampleImg or "". Online cards use sampleImg
                    // when set, otherwise extra + "webp_original/" + webpName when both are
                    // non-empty, else "". For example, prefix "P/" and webpName "a.webp" give
                    // "P/webp_original/a.webp".
                    String sampleImg = cardData.getIsOffline().intValue() == 1 ? (cardData.getSampleImg() == null || cardData.getSampleImg().isEmpty()) ? "" : cardData.getSampleImg() : (cardData.getSampleImg() == null || cardData.getSampleImg().isEmpty()) ? (((String) this.extra) == null || ((String) this.extra).isEmpty() || cardData.getWebpName() == null || cardData.getWebpName().isEmpty()) ? "" : StringUtils.newBuilder((String) this.extra, "webp_original/").append(cardData.getWebpName()).toString() : cardData.getSampleImg();
                    float width = cardData.getWidth();
                    float height = cardData.getHeight();
                    // Float division: a zero height yields Infinity or NaN rather than an
                    // exception.
                    previewHolder.aspectHelper.setAspectRatio(width / height, width, height);
                    View view = previewHolder.previewView;
                    // No image path hides the preview (8 is View.GONE) and skips loading.
                    if (sampleImg == null || sampleImg.isEmpty()) {
                        view.setVisibility(8);
                        return;
                    }
                    try {
                        view.setVisibility(0);
                        ((ImageLoader) previewHolder.adapter.listener).loadImageWithPriority(previewHolder.previewImage, sampleImg, new ImageLoadListener(previewHolder, 18), LoadPriority.IMMEDIATE);
                        return;
                    } catch (Throwable e) {
                        view.setVisibility(8);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The per-item type i is not read; every holder is chosen by the adapter's mode.
        switch (this.viewType) {
            case 0:
                // Inflating with a null parent drops the layout_ attributes of the card's root,
                // leaving its layout params to RecyclerView.
                View adView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_inhouse_ad, (ViewGroup) null);
                AdViewHolder adHolder = new AdViewHolder(adView);
                adHolder.installButton = (TextView) adView.findViewById(R.id.btnInstall);
                adHolder.progressBar = (ProgressBar) adView.findViewById(R.id.progressBar);
                ImageView imageView = (ImageView) adView.findViewById(R.id.imageView);
                adHolder.adImage = imageView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                }
                ((MyCardViewNew) adView.findViewById(R.id.myCardViewAdLay)).setAspectRatio(2.048f, 1024.0f, 500.0f);
                return adHolder;
            case 1:
                View layerView = ListFactory.inflate(viewGroup, R.layout.card_layer_list, viewGroup, false);
                return new StickerViewHolder2(this, layerView);
            case 2:
                View linkView = ListFactory.inflate(viewGroup, R.layout.lay_link_option, viewGroup, false);
                ItemViewHolder2 itemViewHolder2 = new ItemViewHolder2(linkView);
                itemViewHolder2.icon = (ImageView) linkView.findViewById(R.id.imgSocialIcon);
                itemViewHolder2.title = (TextView) linkView.findViewById(R.id.txt_op_most_popular);
                return itemViewHolder2;
            case 3:
                View fontView = LayoutInflater.from(viewGroup.getContext()).inflate(FontLayoutRes.ob_font_sub_list, viewGroup, false);
                ItemViewHolder fontHolder = new ItemViewHolder(fontView);
                fontHolder.container = (RelativeLayout) fontView.findViewById(FontIdRes.container);
                fontHolder.titleView = (TextView) fontView.findViewById(FontIdRes.text1);
                return fontHolder;
            default:
                View previewView = ListFactory.inflate(viewGroup, R.layout.view_aspect_ratio_preview_img, viewGroup, false);
                return new AspectPreviewHolder(this, previewView);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 0:
                AdViewHolder adHolder = (AdViewHolder) holder;
                super.onViewRecycled(adHolder);
                // Only ad cards, and only with a loader set, have their image view cleared through
                // the loader on recycling.
                if (this.listener != null) {
                    ((ImageLoader) this.listener).clearImage(adHolder.adImage);
                }
                return;
            default:
                super.onViewRecycled(holder);
                return;
        }
    }

    /**
     * Builds the link-type mode (2) from an image loader and its entries.
     */
    public LinkTypeAdapter(ImageLoader imageLoader, ArrayList items) {
        this.viewType = 2;
        this.listener = imageLoader;
        this.dataList = items;
    }

    /**
     * Builds the aspect-preview mode. extra first holds "", then the stored "prefix_url"
     * preference, or DebugLog.DEFAULT_PREFIX_URL when the key is absent; BitmapUtils is
     * initialized only for a valid activity.
     */
    public LinkTypeAdapter(Activity activity, ImageLoader imageLoader, ArrayList items) {
        this.viewType = 4;
        this.extra = "";
        this.listener = imageLoader;
        this.dataList = items;
        if (AppUtils3.isContextValid(activity)) {
            BitmapUtils.initialize(activity);
        }
        SharedPreferences sharedPreferences = (SharedPreferences) PrefsManager2.getInstance().prefs;
        this.extra = sharedPreferences.getString("prefix_url", DebugLog.DEFAULT_PREFIX_URL);
    }
}
