package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bg.resumemaker.R;
import com.google.android.material.tabs.TabLayout;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import com.rd.PageIndicatorView;
import com.ui.activity.NEWBusinessCardMainActivity;
import com.ui.activity.ShareImgActivity;
import com.ui.activity.SplashActivity;

import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

/**
 * One Runnable class for many posted jobs, chosen by the action code. The target must have the
 * type its case casts to, or run throws ClassCastException. Any code without a case falls into
 * default.
 */
public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i;
        switch (this.action) {
            case 11:
                PrefsManager.getFontInstance().setFontListJson(FontConfig.getInstance().getGson().toJson((FamilyListResponse) this.target));
                return;
            // Finishing the splash activity removes it from the back stack, so Back does not
            // return to it.
            case 21:
                SplashActivity splashActivity = (SplashActivity) this.target;
                splashActivity.startActivity(new Intent(splashActivity, NEWBusinessCardMainActivity.class));
                splashActivity.finish();
                return;
            // Repeats while held. It applies the pending zoom step, then reposts itself after
            // repeatDelayMs. A pendingAction matching neither branch still reposts. The handler
            // and runnable are created once and reused, so the loop stops only when that stored
            // runnable is removed from the handler.
            case 10:
                ZoomControlFragment zoomControlFragment = (ZoomControlFragment) this.target;
                int pendingAction = zoomControlFragment.pendingAction;
                if (pendingAction == zoomControlFragment.ACTION_ZOOM_IN) {
                    zoomControlFragment.resetSticker();
                } else if (pendingAction == 0) {
                    zoomControlFragment.shrinkSticker();
                }
                Handler handler = zoomControlFragment.handler;
                if (handler == null) {
                    Handler handler2 = new Handler();
                    handler = handler2;
                    zoomControlFragment.handler = handler2;
                }
                if (zoomControlFragment.repeatRunnable == null) {
                    zoomControlFragment.repeatRunnable = new ActionRunnable((Object) zoomControlFragment, 10);
                }
                handler.postDelayed(zoomControlFragment.repeatRunnable, zoomControlFragment.repeatDelayMs);
                return;
            case 25:
                StickerMainFragment stickerMainFragment = (StickerMainFragment) this.target;
                TabLayout tabLayout = stickerMainFragment.tabLayout;
                // Switches to page 1 only when both views exist, there is at least one tab, and
                // the pager has a child at index 1.
                if (!(tabLayout == null || stickerMainFragment.viewPager == null || tabLayout.getTabCount() <= 0 || stickerMainFragment.viewPager.getChildAt(1) == null)) {
                    stickerMainFragment.viewPager.setCurrentItem(1);
                    return;
                }
                return;
            case 4:
                ((SavedDraftsFragment) this.target).isClicked = false;
                return;
            case 1:
                Object pendingData;
                // f is read and replaced with k while holding the lock on a. e then runs outside
                // the lock on the value taken.
                synchronized (((androidx.lifecycle.b) this.target).a) {
                    pendingData = ((androidx.lifecycle.b) this.target).f;
                    ((androidx.lifecycle.b) this.target).f = androidx.lifecycle.b.k;
                }
                ((androidx.lifecycle.b) this.target).e(pendingData);
                return;
            case 19:
                View view = ((ShareImgActivity) this.target).progressBar;
                if (view != null) {
                    // 8 is View.GONE.
                    view.setVisibility(8);
                    return;
                }
                return;
            // Auto-advances the pager and reschedules itself. It stops once the scheduler, pager
            // or adapter is null. With 3 pages, the index runs 0, 1, 2, 3 and back to 0. ViewPager
            // clamps index 3 to the last page, so that page is shown for two ticks.
            case 5:
                ObAdsAppsFragment obAdsAppsFragment = (ObAdsAppsFragment) this.target;
                if (obAdsAppsFragment.scheduler != null) {
                    ViewPager viewPager = obAdsAppsFragment.pager;
                    if (viewPager != null && viewPager.getAdapter() != null) {
                        if (obAdsAppsFragment.selectedPosition >= obAdsAppsFragment.pager.getAdapter().getCount()) {
                            i = 0;
                        } else {
                            i = obAdsAppsFragment.pager.getCurrentItem() + 1;
                        }
                        obAdsAppsFragment.selectedPosition = i;
                        obAdsAppsFragment.pager.setCurrentItem(obAdsAppsFragment.selectedPosition, true);
                        obAdsAppsFragment.scheduler.schedule(this);
                        return;
                    }
                    return;
                }
                return;
            // Same auto-advance as case 5, for the featured pager.
            case 6:
                AdsFeaturedFragment adsFeaturedFragment = (AdsFeaturedFragment) this.target;
                if (adsFeaturedFragment.eventBus != null) {
                    ViewPager viewPager2 = adsFeaturedFragment.adsPager;
                    if (viewPager2 != null && viewPager2.getAdapter() != null) {
                        if (adsFeaturedFragment.lastIndex >= adsFeaturedFragment.adsPager.getAdapter().getCount()) {
                            adsFeaturedFragment.lastIndex = 0;
                        } else {
                            adsFeaturedFragment.lastIndex = adsFeaturedFragment.adsPager.getCurrentItem() + 1;
                        }
                        adsFeaturedFragment.adsPager.setCurrentItem(adsFeaturedFragment.lastIndex, true);
                        adsFeaturedFragment.eventBus.schedule(this);
                        return;
                    }
                    return;
                }
                return;
            // Same auto-advance as case 5, for the games pager.
            case 7:
                AdsGamesFragment adsGamesFragment = (AdsGamesFragment) this.target;
                if (adsGamesFragment.eventBus != null) {
                    ViewPager viewPager3 = adsGamesFragment.adPager;
                    if (viewPager3 != null && viewPager3.getAdapter() != null) {
                        if (adsGamesFragment.pageIndex >= adsGamesFragment.adPager.getAdapter().getCount()) {
                            adsGamesFragment.pageIndex = 0;
                        } else {
                            adsGamesFragment.pageIndex = adsGamesFragment.adPager.getCurrentItem() + 1;
                        }
                        adsGamesFragment.adPager.setCurrentItem(adsGamesFragment.pageIndex, true);
                        adsGamesFragment.eventBus.schedule(this);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                ((StaggeredGridLayoutManager) this.target).d();
                return;
            case 20:
                ((ActionHandler) ((FontViewHolderFactory) this.target).holder).onAction();
                return;
            // Auto-scrolls the list while an item is dragged near an edge. It runs only while a
            // holder is selected.
            case 0:
                ItemTouchAttacher itemTouchAttacher = (ItemTouchAttacher) this.target;
                if (itemTouchAttacher.selectedHolder != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long j = itemTouchAttacher.lastScrollTime;
                    // Long.MIN_VALUE means no scroll is under way, so the elapsed time is 0.
                    if (j == Long.MIN_VALUE) {
                        j = 0;
                    } else {
                        j = currentTimeMillis - j;
                    }
                    RecyclerView.LayoutManager layoutManager = itemTouchAttacher.recyclerView.getLayoutManager();
                    if (itemTouchAttacher.tempRect == null) {
                        itemTouchAttacher.tempRect = new Rect();
                    }
                    layoutManager.calculateItemDecorationsForChild(itemTouchAttacher.selectedHolder.itemView, itemTouchAttacher.tempRect);
                    int scrollX;
                    if (layoutManager.canScrollHorizontally()) {
                        // Scrolls left only when dragging left and the item has passed the start
                        // edge past decoration and padding. For example, viewLeft 100, dX -120,
                        // decoration 0 and padding 8 give -28.
                        int i3 = (int) (itemTouchAttacher.viewLeft + itemTouchAttacher.dX);
                        int i4 = (i3 - itemTouchAttacher.tempRect.left) - itemTouchAttacher.recyclerView.getPaddingLeft();
                        float f = itemTouchAttacher.dX;
                        if (f < 0.0f && i4 < 0) {
                            scrollX = i4;
                        } else if (!(f > 0.0f)) {
                            scrollX = 0;
                        } else {
                            // When dragging right, the amount is how far the item's right edge
                            // plus decoration passes the padded right edge. Any value not above 0
                            // means no scroll.
                            scrollX = (((i3 + itemTouchAttacher.selectedHolder.itemView.getWidth()) + itemTouchAttacher.tempRect.right) - (itemTouchAttacher.recyclerView.getWidth() - itemTouchAttacher.recyclerView.getPaddingRight()));
                            if (scrollX <= 0) {
                                scrollX = 0;
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    int scrollY;
                    if (layoutManager.canScrollVertically()) {
                        // Same rule on the vertical axis with top and bottom.
                        int i5 = (int) (itemTouchAttacher.viewTop + itemTouchAttacher.dY);
                        int i6 = (i5 - itemTouchAttacher.tempRect.top) - itemTouchAttacher.recyclerView.getPaddingTop();
                        float f2 = itemTouchAttacher.dY;
                        if (f2 < 0.0f && i6 < 0) {
                            scrollY = i6;
                        } else if (f2 > 0.0f) {
                            scrollY = (((i5 + itemTouchAttacher.selectedHolder.itemView.getHeight()) + itemTouchAttacher.tempRect.bottom) - (itemTouchAttacher.recyclerView.getHeight() - itemTouchAttacher.recyclerView.getPaddingBottom()));
                            if (scrollY <= 0) {
                                scrollY = 0;
                            }
                        } else {
                            scrollY = 0;
                        }
                    } else {
                        scrollY = 0;
                    }
                    // The raw overshoot is turned into the actual step by scrollCalculator, using
                    // the item size and the elapsed time.
                    if (scrollX != 0) {
                        int itemWidth = itemTouchAttacher.selectedHolder.itemView.getWidth();
                        itemTouchAttacher.recyclerView.getWidth();
                        scrollX = itemTouchAttacher.scrollCalculator.calculateScrollAmount(itemTouchAttacher.recyclerView, itemWidth, scrollX, j);
                    }
                    if (scrollY != 0) {
                        int itemHeight = itemTouchAttacher.selectedHolder.itemView.getHeight();
                        itemTouchAttacher.recyclerView.getHeight();
                        scrollY = itemTouchAttacher.scrollCalculator.calculateScrollAmount(itemTouchAttacher.recyclerView, itemHeight, scrollY, j);
                    }
                    // Nothing to scroll, so the timer resets and the runnable is not reposted,
                    // which ends the loop.
                    if (scrollX == 0 && scrollY == 0) {
                        itemTouchAttacher.lastScrollTime = Long.MIN_VALUE;
                        return;
                    }
                    // Only the first scroll of a run records the start time, so the elapsed time
                    // keeps growing while the drag stays at the edge.
                    if (itemTouchAttacher.lastScrollTime == Long.MIN_VALUE) {
                        itemTouchAttacher.lastScrollTime = currentTimeMillis;
                    }
                    itemTouchAttacher.recyclerView.scrollBy(scrollX, scrollY);
                    RecyclerView.ViewHolder selectedHolder = itemTouchAttacher.selectedHolder;
                    if (selectedHolder != null) {
                        itemTouchAttacher.notifyScrolled(selectedHolder);
                    }
                    // Any queued scrollRunnable is removed before this one is posted for the next
                    // animation frame.
                    itemTouchAttacher.recyclerView.removeCallbacks(itemTouchAttacher.scrollRunnable);
                    RecyclerView recyclerView = itemTouchAttacher.recyclerView;
                    WeakHashMap weakHashMap = ViewTagHolder.tagMap;
                    recyclerView.postOnAnimation(this);
                    return;
                }
                return;
            case 2:
                EraserMenuFragment eraserMenuFragment = (EraserMenuFragment) this.target;
                eraserMenuFragment.resetIcon.setImageResource(R.drawable.er_ic_reset_all);
                eraserMenuFragment.resetLabel.setTextColor(ColorUtils.getColor(eraserMenuFragment.activity, R.color.color_eraser_tool_label));
                return;
            case 3:
                ((ToggleController) this.target).isBusy = false;
                return;
            case 26:
                ((StickerMainFragment2) this.target).setupViewPager();
                return;
            case 8:
                ((ObCShapeMainActivity) this.target).saveRequested = false;
                return;
            case 27:
                ((StickerOperation) ((ZoomHelper) this.target).target).isReEditing = false;
                return;
            // Same repeat loop as case 10, rotating by direction and reposting after holdDelay.
            case 9:
                RotateControlFragment2 rotateControlFragment22 = (RotateControlFragment2) this.target;
                int i7 = rotateControlFragment22.direction;
                if (i7 == rotateControlFragment22.clockWiseDirection) {
                    rotateControlFragment22.rotateClockwise();
                } else if (i7 == 0) {
                    rotateControlFragment22.rotateAntiClockwise();
                }
                Handler handler4 = rotateControlFragment22.handler;
                if (handler4 == null) {
                    handler4 = new Handler();
                    rotateControlFragment22.handler = handler4;
                }
                if (rotateControlFragment22.repeatTask == null) {
                    rotateControlFragment22.repeatTask = new ActionRunnable((Object) rotateControlFragment22, 9);
                }
                handler4.postDelayed(rotateControlFragment22.repeatTask, rotateControlFragment22.holdDelay);
                return;
            case 12:
                ((FontMainClickListener) this.target).activity.isPending = false;
                return;
            case 13:
                ((FontMainClickListener) this.target).activity.isPending = false;
                return;
            case 14:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) this.target;
                colorPickerDialog.handleInputChange(colorPickerDialog.focusedEditText, false);
                return;
            case 28:
                ((StickerOperation) ((StickerDpController) this.target).target).refreshEditor();
                return;
            // Cancels any running fade, then fades the indicator out over 250 ms.
            case 15:
                PageIndicatorView pageIndicatorView = (PageIndicatorView) this.target;
                ((AnimationHost) pageIndicatorView.a.d).getAnimationController().getClass();
                pageIndicatorView.animate().cancel();
                pageIndicatorView.animate().alpha(0.0f).setDuration(250L);
                return;
            // The isDialogShown flag makes the confetti start only once per dialog. Existing
            // particles are cleared first.
            case 16:
                PurchaseSuccessDialog purchaseSuccessDialog = (PurchaseSuccessDialog) this.target;
                if (!purchaseSuccessDialog.isDialogShown) {
                    purchaseSuccessDialog.isDialogShown = true;
                    purchaseSuccessDialog.konfettiView.a.clear();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    AppUtils3.checkParameterNotNull(timeUnit, "timeUnit");
                    EmitterConfig emitterConfig = new EmitterConfig();
                    // 600000 seconds is 600,000,000 ms.
                    emitterConfig.duration = TimeUnit.MILLISECONDS.convert(600000L, timeUnit);
                    emitterConfig.emissionRate = ((float) 1) / 150.0f;
                    // The two offsets lie 50 px above the view, 50 px past its left and right
                    // sides.
                    AbsoluteOffset absoluteOffset = new AbsoluteOffset(-50.0f, -50.0f);
                    AbsoluteOffset absoluteOffset2 = new AbsoluteOffset(purchaseSuccessDialog.konfettiView.getWidth() + 50.0f, -50.0f);
                    ConfirmCallback builder = new ConfirmCallback(emitterConfig);
                    builder.setColors(purchaseSuccessDialog.colors);
                    builder.setShowSpinner();
                    builder.setDecorators(DefaultRandomSource.INSTANCE, RectHolder.INSTANCE);
                    builder.resetState();
                    builder.resetStyle();
                    builder.applyCompactStyle();
                    builder.setDuration(1500L);
                    builder.setStyles(ParticleStyle.DEFAULT);
                    builder.setHeader(new InterpolatedSource(absoluteOffset, absoluteOffset2));
                    purchaseSuccessDialog.konfettiView.a((PartyConfig) builder.target);
                    return;
                }
                return;
            case 17:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                listenerHolder.host.register(listenerHolder);
                return;
            case 18:
                SearchView$SearchAutoComplete searchAutoComplete = (SearchView$SearchAutoComplete) this.target;
                // Shows the keyboard only while c is true, then clears it, so it is shown once
                // each time c is set.
                if (searchAutoComplete.c) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.c = false;
                    return;
                }
                return;
            case 23:
                ((StickerListFragment) this.target).itemClickPending = false;
                return;
            case 24:
                ((TextLinkOptionFragment) this.target).infoShown = false;
                return;
            default:
                ((EditorStickerListener) this.target).editor.isReEditing = false;
                return;
        }
    }
}
