/*
 * Handles a click on one of many kinds of list row, choosing its behaviour by an integer type
 * fixed at construction. Types 0 to 9 each treat the owner as a particular adapter and mostly
 * report the clicked row's adapter position and item to a listener held by that adapter, with
 * extra work for selection tracking, font loading, expanding and collapsing, and paid-font gating.
 * Every other type runs the billing path of the purchase screen. The three stored objects are cast
 * inside the chosen branch, so callers must pair each type with the matching owner, holder and
 * data classes, or the click fails with a ClassCastException.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;

import com.bg.resumemaker.R;

import java.util.ArrayList;
import androidx.appcompat.app.AppCompatActivity;

/**
 * onClick's switch on type is the whole dispatch table, so a new behaviour needs a new case plus
 * callers that pass the new type value.
 */
public final class FontClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 9 have their own cases, and any other value falls
     * through to the billing case.
     */
    public final int type;

    /**
     * The three object parameters have no fixed role. Their meaning depends on type: for types 5,
     * 6 and 8 and for the billing case, holder carries a model object or request type instead of a
     * view holder, and extraData carries the view holder or action.
     */
    public FontClickListener(Object owner, int type, Object holder, Object extraData) {
        this.type = type;
        this.owner = owner;
        this.holder = holder;
        this.extraData = extraData;
    }

    public final Object extraData;
    public final Object holder;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // Used only by the billing case to decide whether the manager's retry delay restarts.
        boolean resetRetryDelay;
        int clickType = this.type;
        Object data = this.extraData;
        Object viewHolder = this.holder;
        Object parent = this.owner;
        switch (clickType) {
            // Skips rows whose position is -1 (RecyclerView.NO_POSITION) and categories without a
            // catalog id; the listener then gets the adapter's current item at that position, not
            // the captured category.
            case 0:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
                if (categoryViewHolder.getBindingAdapterPosition() != -1) {
                    Category category = (Category) data;
                    if (category.getCatalogId() != null) {
                        category.getName();
                        category.getCatalogId();
                        CategoryAdapter categoryAdapter = (CategoryAdapter) parent;
                        ItemClickListener itemClickListener = categoryAdapter.listener;
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(categoryViewHolder.getBindingAdapterPosition(), categoryAdapter.items.get(categoryViewHolder.getBindingAdapterPosition()));
                        }
                    }
                }
                return;
            case 1:
                // Forwards the holder's position and the captured card without checking the
                // position, so the listener must accept -1.
                BgImageAdapter bgImageAdapter = (BgImageAdapter) parent;
                ItemClickListener itemClickListener2 = bgImageAdapter.itemClickListener;
                if (itemClickListener2 != null) {
                    itemClickListener2.onItemClick(((BgImageViewHolder) viewHolder).getBindingAdapterPosition(), (CardData) data);
                    return;
                }
                return;
            case 2:
                FeaturedCardAdapter featuredCardAdapter = (FeaturedCardAdapter) parent;
                ItemClickListener itemClickListener3 = featuredCardAdapter.itemClickListener;
                if (itemClickListener3 != null) {
                    itemClickListener3.onItemClick(((FeaturedCardViewHolder) viewHolder).getBindingAdapterPosition(), (CatalogItem) data);
                    return;
                }
                return;
            case 3:
                // Keeps one highlighted row in static Constants fields: it stores the new
                // position, tells the listener, redraws both the previous and the new row, then
                // records the new one as last. For example, with last at 2, a click on 5 redraws
                // rows 2 and 5 and leaves last at 5. Nothing happens while touchHelper is null.
                MultiplePageAdapter multiplePageAdapter = (MultiplePageAdapter) parent;
                if (multiplePageAdapter.touchHelper != null) {
                    MultiplePageViewHolder multiplePageViewHolder = (MultiplePageViewHolder) viewHolder;
                    if (multiplePageViewHolder.getBindingAdapterPosition() != -1) {
                        Constants.selectedPosition = multiplePageViewHolder.getBindingAdapterPosition();
                        multiplePageAdapter.touchHelper.onItemClick(multiplePageViewHolder.getBindingAdapterPosition(), (CardData) data);
                        multiplePageAdapter.notifyItemChanged(Constants.lastSelectedPosition);
                        multiplePageAdapter.notifyItemChanged(Constants.selectedPosition);
                        Constants.lastSelectedPosition = Constants.selectedPosition;
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Reports the project entry only when pageSelector is set and the row still has a
                // position.
                ProjectListAdapter projectListAdapter = (ProjectListAdapter) parent;
                if (projectListAdapter.pageSelector != null) {
                    PreviewViewHolder previewViewHolder = (PreviewViewHolder) viewHolder;
                    if (previewViewHolder.getBindingAdapterPosition() != -1) {
                        projectListAdapter.pageSelector.onItemClick(previewViewHolder.getBindingAdapterPosition(), (JsonListObj) data);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Resolves a typeface for the clicked font: the item's own typeface if it has one,
                // otherwise one loaded from its font URL through the adapter's activity. A throw
                // from the first getTypeface ends the click, and any later throw is printed and
                // swallowed by the catch below.
                FontItem fontItem = (FontItem) viewHolder;
                FontTabHolder fontTabHolder = (FontTabHolder) data;
                Typeface typeface;
                try {
                    typeface = fontItem.getTypeface();
                } catch (Throwable error) {
                    error.printStackTrace();
                    return;
                }
                FontAdapter fontAdapter = (FontAdapter) parent;
                try {
                    // When the first call returned non-null, getTypeface is called again;
                    // otherwise the load from the URL may return null, which ends the click on the
                    // next line.
                    Typeface typeface2 = typeface != null ? fontItem.getTypeface() : FontAdapter.loadTypeface(fontAdapter.activity, fontItem.getFontUrl());
                    // Continuing needs a loaded typeface, a StickerEditListener stored in the
                    // adapter's extraData and a tab holder that still has a position.
                    if (typeface2 == null || (StickerEditListener) fontAdapter.extraData == null || fontTabHolder.getBindingAdapterPosition() == -1) {
                        return;
                    }
                    fontItem.getFontFile();
                    fontItem.getFontFile();
                    ((StickerEditListener) fontAdapter.extraData).onTypefaceLoaded(fontTabHolder.getBindingAdapterPosition(), ((FontItem) fontAdapter.items.get(fontTabHolder.getBindingAdapterPosition())).getFontUrl(), typeface2);
                    // The listener received the URL of the adapter's item at the holder's
                    // position, and the tab's name is then tinted with the accent colour.
                    fontTabHolder.fontNameText.setTextColor(ColorUtils.getColor(fontAdapter.activity, R.color.colorAccent));
                    // Records the previous and current font positions in static DebugLog fields
                    // and the URL in FontFragment.pendingFontPath; selectedHolder must hold a
                    // FontItemViewHolder, or the cast throws into the catch below.
                    DebugLog.lastFontPosition = ((FontItemViewHolder) fontAdapter.selectedHolder).getBindingAdapterPosition();
                    DebugLog.fontPosition = fontTabHolder.getBindingAdapterPosition();
                    FontFragment.pendingFontPath = ((FontItem) fontAdapter.items.get(fontTabHolder.getBindingAdapterPosition())).getFontUrl();
                    RecyclerView recyclerView = fontAdapter.recyclerView;
                    // Redraws every row of the attached list, not just the clicked one; skipped
                    // when the adapter has no RecyclerView or that view has no adapter.
                    if (recyclerView == null || recyclerView.getAdapter() == null) {
                        return;
                    }
                    fontAdapter.recyclerView.getAdapter().notifyDataSetChanged();
                    return;
                } catch (Throwable error) {
                    error.printStackTrace();
                    return;
                }
            case 6:
                // Fonts go to the item listener when FontConfig's isCacheEnabled is set or
                // getIsFree returns 1; for example, with the cache disabled and isFree 0, the
                // signup screen opens instead, through a pro listener that must be a FontFragment,
                // and only while AnalyticsLogger reports the activity as valid.
                FontAdapter2 fontAdapter2 = (FontAdapter2) parent;
                FontFamily fontFamily = (FontFamily) viewHolder;
                if (fontFamily != null) {
                    String sourceName = fontAdapter2.sourceName;
                }
                if (FontConfig.getInstance().isCacheEnabled || fontFamily.getIsFree().intValue() == 1) {
                    if (fontAdapter2.itemClickListener != null) {
                        FontViewHolder fontViewHolder = (FontViewHolder) data;
                        if (fontViewHolder.getBindingAdapterPosition() != -1) {
                            fontAdapter2.itemClickListener.onItemClick(fontViewHolder.getBindingAdapterPosition(), fontFamily);
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (fontAdapter2.proFontListener != null && AnalyticsLogger.isActivityValid(fontAdapter2.activity)) {
                    AppCompatActivity baseActivity = (AppCompatActivity) fontAdapter2.activity;
                    fontFamily.getCatalogId().getClass();
                    fontFamily.getName();
                    ((FontFragment) fontAdapter2.proFontListener).openSignupFragment();
                    return;
                }
                return;
            case 7:
                // A family with exactly one font, clicked while selectedHolder holds a Dispatcher,
                // is chosen at once: its single font is delivered and nothing expands. Every other
                // family toggles its expanded state.
                TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
                int bindingAdapterPosition = templateViewHolder.getBindingAdapterPosition();
                FontAdapter fontAdapter3 = (FontAdapter) parent;
                if ((Dispatcher) fontAdapter3.selectedHolder != null && bindingAdapterPosition != -1) {
                    FontFamily fontFamily2 = (FontFamily) data;
                    // The size check uses the captured family, but the delivered font comes from
                    // the adapter's item at the current position.
                    if (fontFamily2.getFontList() != null && fontFamily2.getFontList().size() == 1) {
                        Dispatcher dispatcher = (Dispatcher) fontAdapter3.selectedHolder;
                        templateViewHolder.getBindingAdapterPosition();
                        dispatcher.onFontResult(((FontFamily) fontAdapter3.items.get(bindingAdapterPosition)).getFontList().get(0));
                        return;
                    }
                }
                if (bindingAdapterPosition == -1) {
                    return;
                }
                ArrayList fontFamilies = fontAdapter3.items;
                if (fontFamilies == null) {
                    return;
                }
                FontFamily fontFamily3 = (FontFamily) fontFamilies.get(bindingAdapterPosition);
                // Only the model flag is toggled here, so the rebind started by notifyItemChanged
                // below reads the new state.
                fontFamily3.setExpand(!fontFamily3.isExpand());
                if (fontFamily3.isExpand()) {
                    // Expanding shows the container (0 is View.VISIBLE) and rotates the badge from
                    // 0 to 90 degrees over 200 ms.
                    templateViewHolder.container.setVisibility(0);
                    ObjectAnimator.ofFloat(templateViewHolder.badgeView, View.ROTATION, new float[]{0.0f, 90.0f}).setDuration(200L).start();
                    // Scrolls to the row above the expanded one, so a click on position 4 scrolls
                    // to position 3, and position 0 does not scroll.
                    if (bindingAdapterPosition > 0) {
                        RecyclerView recyclerView2 = fontAdapter3.recyclerView;
                        if (recyclerView2 != null) {
                            recyclerView2.smoothScrollToPosition(bindingAdapterPosition - 1);
                        }
                    }
                    if (bindingAdapterPosition == fontAdapter3.items.size() - 1) {
                        RecyclerView recyclerView3 = fontAdapter3.recyclerView;
                        if (recyclerView3 != null) {
                            recyclerView3.smoothScrollToPosition(recyclerView3.getBottom());
                        }
                    }
                } else {
                    // Collapsing hides the container with 8 (View.GONE), so it takes up no space,
                    // and rotates the badge back from 90 to 0 degrees.
                    templateViewHolder.container.setVisibility(8);
                    ObjectAnimator.ofFloat(templateViewHolder.badgeView, View.ROTATION, new float[]{90.0f, 0.0f}).setDuration(200L).start();
                }
                fontAdapter3.notifyItemChanged(bindingAdapterPosition);
                return;
            case 8:
                // Uses the same free or pro gating as type 6, with the search adapter's listeners
                // and a shimmer view holder carried in extraData.
                FontSearchFamilyAdapter gridPagingState = (FontSearchFamilyAdapter) parent;
                FontFamily fontFamily4 = (FontFamily) viewHolder;
                if (fontFamily4 != null) {
                    gridPagingState.getClass();
                }
                if (FontConfig.getInstance().isCacheEnabled || fontFamily4.getIsFree().intValue() == 1) {
                    if (gridPagingState.itemClickListener != null) {
                        ShimmerFontViewHolder shimmerFontViewHolder = (ShimmerFontViewHolder) data;
                        if (shimmerFontViewHolder.getBindingAdapterPosition() != -1) {
                            gridPagingState.itemClickListener.onItemClick(shimmerFontViewHolder.getBindingAdapterPosition(), fontFamily4);
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (gridPagingState.proFontListener != null && AnalyticsLogger.isActivityValid(gridPagingState.activity)) {
                    AppCompatActivity baseActivity2 = (AppCompatActivity) gridPagingState.activity;
                    fontFamily4.getCatalogId().getClass();
                    fontFamily4.getName();
                    ((FontFragment) gridPagingState.proFontListener).openSignupFragment();
                    return;
                }
                return;
            case 9:
                // Ignores the click when no tag listener is set, when the row has no position or
                // when the tag string is empty.
                TagHistoryAdapter simplePagingState = (TagHistoryAdapter) parent;
                if (simplePagingState.tagClickListener != null) {
                    TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
                    if (tagViewHolder.getBindingAdapterPosition() != -1) {
                        String tag = (String) data;
                        if (tag.isEmpty()) {
                            return;
                        }
                        simplePagingState.tagClickListener.onTagItemClick(tagViewHolder.getBindingAdapterPosition(), tag);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every type other than 0 to 9 lands here: it first resets the billing connection
                // state where needed, then dismisses the purchase screen's snackbar and reissues
                // the request named by holder.
                boolean loggedStartConnection = PurchaseFragment.hasLoggedStartConnection;
                BillingManager billingManager = BillingManager.getInstance();
                BillingClient billingClientWrapper = billingManager.billingClient;
                // Resets when there is no client or its state is 0 (DISCONNECTED in the billing
                // library), and also when the state is 3 (CLOSED), in which case the connection is
                // ended as well; while connecting or connected, the delay is left alone.
                if (billingClientWrapper != null && billingClientWrapper.getConnectionState() != 0) {
                    BillingClient billingClientWrapper2 = billingManager.billingClient;
                    if ((billingClientWrapper2 != null ? billingClientWrapper2.getConnectionState() : -1) == 3) {
                        billingManager.endConnection();
                        resetRetryDelay = true;
                    } else {
                        resetRetryDelay = false;
                    }
                } else {
                    resetRetryDelay = true;
                }
                if (resetRetryDelay) {
                    // After a reset, the manager's retry delay starts again from 1000.
                    billingManager.retryDelay = 1000L;
                }
                PurchaseFragment purchaseFragment = (PurchaseFragment) parent;
                if (purchaseFragment.snackbar != null) {
                    purchaseFragment.snackbar.dismiss();
                }
                // Dispatch uses the enum ordinal, so reordering BillingRequestType's constants
                // changes which request runs: 0 queries product details, 1 queries purchases, 3
                // launches the in-app purchase, 4 opens subscription management, and 2 or any
                // other ordinal does nothing more.
                int requestType = ((BillingRequestType) viewHolder).ordinal();
                ActionType actionType = (ActionType) data;
                switch (requestType) {
                    case 1:
                        BillingManager.getInstance().queryPurchases2(true, actionType);
                        return;
                    case 0:
                        BillingManager.getInstance().queryProductDetails(true, actionType);
                        return;
                    case 3:
                        purchaseFragment.launchInAppPurchase();
                        return;
                    case 4:
                        purchaseFragment.manageSubscription();
                        return;
                    case 2:
                        boolean restoreLoggedStartConnection = PurchaseFragment.hasLoggedStartConnection;
                        return;
                    default:
                        return;
                }
        }
    }
}
