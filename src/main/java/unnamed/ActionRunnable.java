/*
 * A single Runnable whose action code picks what run does to the target object, so one class
 * serves as many small posted tasks. Each case casts target to the type it expects, so pairing a
 * code with another kind of object throws ClassCastException. Cases 10 and 9 repost themselves on
 * the target's Handler, and cases 5, 6 and 7 hand themselves back to the target's scheduler, so
 * those repeat until the target's state stops them. Cases 0, 1 and 17 run a runnable that a
 * library object keeps in a private field, read by reflection.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bg.resumemaker.R;
import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import com.rd.PageIndicatorView;
import com.ui.activity.NEWBusinessCardMainActivity;
import com.ui.activity.ShareImgActivity;
import com.ui.activity.SplashActivity;

import java.lang.reflect.Field;

import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;
import android.content.Context;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the case in run; any code not listed falls to the default case.
     */
    public final int action;
    public final Object target;

    /**
     * The target comes first and the code second; the code is final, so one instance always does
     * the same work.
     */
    public ActionRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i;
        switch (this.action) {
            case 11:
                // Serializes the font family list to JSON with the shared Gson instance and stores
                // the string in the font preferences.
                PrefsManager.getFontInstance().setFontListJson(FontConfig.getInstance().getGson().toJson((FamilyListResponse) this.target));
                return;
            case 21:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Opens the main screen and finishes the splash activity, so Back does not return
                // to the splash.
                splashActivity.startActivity(new Intent(splashActivity, NEWBusinessCardMainActivity.class));
                splashActivity.finish();
                return;
            case 10:
                ZoomControlFragment zoomControlFragment = (ZoomControlFragment) this.target;
                int pendingAction = zoomControlFragment.pendingAction;
                // ACTION_ZOOM_IN resets the sticker and 0 shrinks it; any other pending value does
                // neither, but the tick is still reposted.
                if (pendingAction == zoomControlFragment.ACTION_ZOOM_IN) {
                    zoomControlFragment.resetSticker();
                } else if (pendingAction == 0) {
                    zoomControlFragment.shrinkSticker();
                }
                // The Handler is created on first use and stored on the fragment, so later ticks
                // reuse it; the no-argument constructor binds it to the calling thread's Looper.
                Handler handler = zoomControlFragment.handler;
                if (handler == null) {
                    Handler handler2 = new Handler();
                    handler = handler2;
                    zoomControlFragment.handler = handler2;
                }
                // The repeat runnable is created once and stored, so every tick posts the same
                // instance; nothing in this case stops the loop, so it repeats every repeatDelayMs
                // until the post is removed.
                if (zoomControlFragment.repeatRunnable == null) {
                    zoomControlFragment.repeatRunnable = new ActionRunnable((Object) zoomControlFragment, 10);
                }
                handler.postDelayed(zoomControlFragment.repeatRunnable, zoomControlFragment.repeatDelayMs);
                return;
            case 25:
                StickerMainFragment stickerMainFragment = (StickerMainFragment) this.target;
                TabLayout tabLayout = stickerMainFragment.tabLayout;
                // Moves to the second page only when the tab layout and pager both exist, there is
                // at least one tab and the pager already has a child at index 1; otherwise it does
                // nothing.
                if (!(tabLayout == null || stickerMainFragment.viewPager == null || tabLayout.getTabCount() <= 0 || stickerMainFragment.viewPager.getChildAt(1) == null)) {
                    stickerMainFragment.viewPager.setCurrentItem(1);
                    return;
                }
                return;
            // Clears the click guard so the drafts list accepts the next click.
            case 4:
                ((SavedDraftsFragment) this.target).isClicked = false;
                return;
            case 1:
                // LiveData's post runnable: the value handed to postValue becomes the value. The
                // pending value and its lock are private to LiveData, so the LiveData's own post
                // runnable takes it and sets it.
                runLibraryRunnable(LiveData.class, "mPostValueRunnable", this.target);
                return;
            case 19:
                View view = ((ShareImgActivity) this.target).progressBar;
                if (view != null) {
                    // 8 is View.GONE, so the progress bar is hidden and takes no layout space.
                    view.setVisibility(8);
                    return;
                }
                return;
            case 5:
                ObAdsAppsFragment obAdsAppsFragment = (ObAdsAppsFragment) this.target;
                if (obAdsAppsFragment.scheduler != null) {
                    ViewPager viewPager = obAdsAppsFragment.pager;
                    if (viewPager != null && viewPager.getAdapter() != null) {
                        // Auto-advance: once the stored position reaches the adapter count it
                        // wraps to 0, else it becomes the current item plus 1. With 3 pages and
                        // current item 2 it sets 3, and the tick after that sees 3 >= 3 and goes
                        // back to 0.
                        if (obAdsAppsFragment.selectedPosition >= obAdsAppsFragment.pager.getAdapter().getCount()) {
                            i = 0;
                        } else {
                            i = obAdsAppsFragment.pager.getCurrentItem() + 1;
                        }
                        obAdsAppsFragment.selectedPosition = i;
                        obAdsAppsFragment.pager.setCurrentItem(obAdsAppsFragment.selectedPosition, true);
                        // Rescheduling itself keeps the carousel running for as long as the
                        // scheduler and the pager's adapter both exist; if either is null the
                        // chain ends.
                        obAdsAppsFragment.scheduler.schedule(this);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                AdsFeaturedFragment adsFeaturedFragment = (AdsFeaturedFragment) this.target;
                if (adsFeaturedFragment.eventBus != null) {
                    ViewPager viewPager2 = adsFeaturedFragment.adsPager;
                    if (viewPager2 != null && viewPager2.getAdapter() != null) {
                        // Same wrap-around rule as case 5, kept in this fragment's own lastIndex
                        // field.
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
            case 7:
                AdsGamesFragment adsGamesFragment = (AdsGamesFragment) this.target;
                if (adsGamesFragment.eventBus != null) {
                    ViewPager viewPager3 = adsGamesFragment.adPager;
                    if (viewPager3 != null && viewPager3.getAdapter() != null) {
                        // Same wrap-around rule as case 5, kept in this fragment's own pageIndex
                        // field.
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
                // StaggeredGridLayoutManager's gap check: with gap handling on and children laid
                // out, the span assignments are dropped and the next layout, animated, closes the
                // gaps.
                StaggeredGridLayoutManager staggeredGrid = (StaggeredGridLayoutManager) this.target;
                if (staggeredGrid.getChildCount() > 0 && staggeredGrid.getGapStrategy() != StaggeredGridLayoutManager.GAP_HANDLING_NONE) {
                    staggeredGrid.requestSimpleAnimationsInNextLayout();
                    staggeredGrid.invalidateSpanAssignments();
                }
                return;
            // The factory's holder must implement ActionHandler; its onAction runs as the posted
            // step.
            case 20:
                ((ActionHandler) ((FontViewHolderFactory) this.target).holder).onAction();
                return;
            case 0:
                // ItemTouchHelper's drag scroll: the drag state (selected holder, offsets, scroll
                // start time) is private to ItemTouchHelper, so its own scroll runnable takes the
                // step and reposts itself for the next animation frame.
                runLibraryRunnable(ItemTouchHelper.class, "mScrollRunnable", this.target);
                return;
            case 2:
                EraserMenuFragment eraserMenuFragment = (EraserMenuFragment) this.target;
                // Restores the reset button's icon and label colour.
                eraserMenuFragment.resetIcon.setImageResource(R.drawable.er_ic_reset_all);
                eraserMenuFragment.resetLabel.setTextColor(ColorUtils.getColor(eraserMenuFragment.activity, R.color.color_eraser_tool_label));
                return;
            // Clears the busy flag so the controller accepts the next toggle.
            case 3:
                ((ToggleController) this.target).isBusy = false;
                return;
            // Builds the sticker pager; posting it defers this until the fragment's pending work
            // has run.
            case 26:
                ((StickerMainFragment2) this.target).setupViewPager();
                return;
            // Clears the pending-save flag so another save can be requested.
            case 8:
                ((ObCShapeMainActivity) this.target).saveRequested = false;
                return;
            // The target is a ZoomHelper whose own target must be a SubEditorFragment; this ends
            // its re-edit state.
            case 27:
                ((SubEditorFragment) ((ZoomHelper) this.target).target).isReEditing = false;
                return;
            case 9:
                RotateControlFragment2 rotateControlFragment22 = (RotateControlFragment2) this.target;
                int i7 = rotateControlFragment22.direction;
                // Rotates clockwise when direction matches clockWiseDirection and anticlockwise
                // when it is 0, then reposts itself every holdDelay with the same lazy Handler and
                // single stored runnable as case 10.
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
            // Cases 12 and 13 do the same thing, clearing the activity's ad-loaded flag.
            case 12:
                ((FontMainClickListener) this.target).activity.adLoaded = false;
                return;
            case 13:
                ((FontMainClickListener) this.target).activity.adLoaded = false;
                return;
            case 14:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) this.target;
                // Re-runs input handling for whichever field has focus, passing false.
                colorPickerDialog.handleInputChange(colorPickerDialog.focusedEditText, false);
                return;
            case 28:
                ((StickerOperation) ((StickerDpController) this.target).target).refreshEditor();
                return;
            case 15:
                PageIndicatorView pageIndicatorView = (PageIndicatorView) this.target;
                // Cancels any running animation first, so the fade to alpha 0 over 250 ms starts
                // from the current alpha rather than competing with another animation.
                pageIndicatorView.animate().cancel();
                pageIndicatorView.animate().alpha(0.0f).setDuration(250L);
                return;
            case 16:
                PurchaseSuccessDialog purchaseSuccessDialog = (PurchaseSuccessDialog) this.target;
                // The isDialogShown flag makes the confetti start at most once per dialog
                // instance.
                if (!purchaseSuccessDialog.isDialogShown) {
                    purchaseSuccessDialog.isDialogShown = true;
                    purchaseSuccessDialog.konfettiView.reset();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    AppUtils3.checkParameterNotNull(timeUnit, "timeUnit");
                    // 600000 seconds is 600,000,000 ms; 150 particles a second.
                    EmitterConfig emitterConfig = new Emitter(600000L, timeUnit).perSecond(150);
                    Position.Absolute absoluteOffset = new Position.Absolute(-50.0f, -50.0f);
                    Position.Absolute absoluteOffset2 = new Position.Absolute(purchaseSuccessDialog.konfettiView.getWidth() + 50.0f, -50.0f);
                    PartyFactory builder = new PartyFactory(emitterConfig);
                    builder.colors(purchaseSuccessDialog.colors);
                    builder.fadeOutEnabled(true);
                    builder.shapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE);
                    // Angle 0 with a spread of 360 sends particles in every direction, at speeds
                    // from 1 to 5, living 1500 ms each.
                    builder.angle(0);
                    builder.spread(360);
                    builder.setSpeedBetween(1.0f, 5.0f);
                    builder.timeToLive(1500L);
                    builder.sizes(Size.Companion.getMEDIUM());
                    builder.position(new Position.between(absoluteOffset, absoluteOffset2));
                    purchaseSuccessDialog.konfettiView.start(builder.build());
                    return;
                }
                return;
            case 17:
                // Glide RequestManager's lifecycle registration, posted to the main thread: the
                // manager adds itself as a listener of its lifecycle, which it keeps private, so
                // its own registration runnable does it.
                runLibraryRunnable(RequestManager.class, "addSelfToLifecycle", this.target);
                return;
            case 18:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // SearchView's pending keyboard request: the request flag is private to the search
                // field, which asks for this only while it wants the keyboard, so the keyboard is
                // shown while the field has focus.
                if (searchAutoComplete.hasFocus()) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchAutoComplete, 0);
                    return;
                }
                return;
            // Clears the pending-click flag so the sticker list accepts another click.
            case 23:
                ((StickerListFragment) this.target).itemClickPending = false;
                return;
            // Clears the flag so the link info can be shown again.
            case 24:
                ((TextLinkOptionFragment) this.target).infoShown = false;
                return;
            // Every code without its own case lands here, so the target must then be an
            // EditorStickerListener.
            default:
                ((EditorStickerListener) this.target).editor.isReEditing = false;
                return;
        }
    }

    /**
     * Runs the runnable a library object keeps in a private field. The cases that are copies of
     * such library runnables hand their work to the object's own copy, since the state it reads
     * is not public.
     */
    private static void runLibraryRunnable(Class<?> owner, String fieldName, Object target) {
        // getDeclaredField finds only fields declared on owner itself, not inherited ones, so
        // owner must be the class that declares the field. A missing or inaccessible field becomes
        // an IllegalStateException, a null field value throws NullPointerException at run, and a
        // non-Runnable value throws ClassCastException.
        try {
            Field field = owner.getDeclaredField(fieldName);
            field.setAccessible(true);
            ((Runnable) field.get(target)).run();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
