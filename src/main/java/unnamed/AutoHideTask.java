/*
 * Runs one of many unrelated deferred actions, picked by the kind number given at construction and
 * applied to the target object, so a single Runnable type can be handed to handlers, executors,
 * new threads or runOnUiThread. Each branch casts the target to the type it expects, so a kind
 * paired with the wrong target fails with ClassCastException when it runs. Some branches chain
 * together: kind 22 loads fonts and then posts a new kind 21 task that wraps itself, and kind 21
 * reads the fragment and the font index that kind 22 left behind. Kind 8 reposts itself on the
 * activity's handler, kind 26 reposts the activity's touch runnable, and kind 10 loops until its
 * pool reports -1. Several branches reach package-private library members by name through
 * LibraryInternals.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.core.widget.AutoScrollHelper;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.InvalidationTracker;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.bg.resumemaker.R;
import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.ui.activity.BaseFragmentTutorialVideoActivity;
import com.ui.activity.BusinessCardMainActivity;
import com.ui.activity.EditActivity;
import com.ui.activity.FullScreenActivity;
import com.ui.eraser.EraserActivity;
import com.ui.view.zoomview.ZoomLayout;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;
import androidx.viewpager.widget.PagerAdapter;

import okhttp3.ConnectionPool;

public final class AutoHideTask implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 28, including negative ones, falls
     * through to the default branch, the Room refresh.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its expected type differs per kind, and it is cast
     * without a check when the task runs.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public AutoHideTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AboutUsFragment.showApiCachingDialog((AboutUsFragment) this.target);
                return;
            case 1:
                // setThreadPriority without a thread id changes the thread that is running this
                // task, so the target runnable runs at priority 10 on that same thread;
                // WorkerThreadFactory kind 0 uses this as the body of each thread it creates.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 2:
                // Glide ActiveResources' queue cleaner. The class and its cleanReferenceQueue() are
                // package-private; it cleans up each reference as the queue hands it over, until
                // the resources are shut down.
                LibraryInternals.call(this.target, "cleanReferenceQueue");
                return;
            case 3:
                // AppCompat AutoScrollHelper's scroll animation step. The helper's scroller and
                // animation state are package-private, so the helper's own animation runnable
                // (created when scrolling starts) runs the step and reposts itself each frame.
                Runnable scrollStep = (Runnable) LibraryInternals.get((AutoScrollHelper) this.target, "mRunnable");
                // A null runnable makes this task do nothing.
                if (scrollStep != null) {
                    scrollStep.run();
                }
                return;
            case 4:
                ((BackgroundListFragment) this.target).isClickExecuting = false;
                return;
            case 5:
                BackgroundFragment backgroundFragment = (BackgroundFragment) this.target;
                TabLayout tabLayout = backgroundFragment.tabLayout;
                // All four checks must pass: a tab layout with at least one tab and a pager whose
                // second child view exists; otherwise the page stays as it is. The check is on
                // child views, not on the adapter's item count.
                if (tabLayout != null && backgroundFragment.viewPager != null && tabLayout.getTabCount() > 0 && backgroundFragment.viewPager.getChildAt(1) != null) {
                    backgroundFragment.viewPager.setCurrentItem(1);
                    return;
                }
                return;
            case 6:
                ((BaseFragmentTutorialVideoActivity) this.target).saveEnabled = true;
                return;
            case 7:
                // Unpacks the host and the three arguments stored on the ActivityUiRunnable and
                // forwards them unchanged to startConnection.
                ActivityUiRunnable uiRunnable = (ActivityUiRunnable) this.target;
                uiRunnable.host.startConnection(uiRunnable.enabled, uiRunnable.handler, uiRunnable.callback);
                return;
            case 8:
                BusinessCardMainActivity businessCardActivity = (BusinessCardMainActivity) this.target;
                // Advances the advert pager one page and reposts this same task on the activity's
                // handler every 5000 ms, for as long as both the pager and the handler are
                // non-null when it runs; once either is null the cycle stops.
                if (businessCardActivity.advertisePager != null && businessCardActivity.handler != null) {
                    PagerAdapter pagerAdapter = businessCardActivity.advertisePager.getAdapter();
                    if (pagerAdapter != null) {
                        // A stored position at or past the item count wraps to 0; otherwise the
                        // next index follows the pager's current page. Example with 3 items: from
                        // page 1 the position becomes 2, from page 2 it becomes 3, and on the next
                        // tick 3 >= 3 resets it to 0. With no adapter, the old position is reused.
                        if (businessCardActivity.position >= pagerAdapter.getCount()) {
                            businessCardActivity.position = 0;
                        } else {
                            businessCardActivity.position = businessCardActivity.advertisePager.getCurrentItem() + 1;
                        }
                    }
                    businessCardActivity.advertisePager.setCurrentItem(businessCardActivity.position, true);
                    businessCardActivity.handler.postDelayed(this, 5000L);
                    return;
                }
                return;
            case 9:
                try {
                    // ComponentActivity's back fallback, Activity.onBackPressed() on the activity
                    // itself, is reached only through the dispatcher's private fallback runnable.
                    ((Runnable) LibraryInternals.get(((ComponentActivity) this.target).getOnBackPressedDispatcher(), "fallbackOnBackPressed")).run();
                    return;
                } catch (IllegalStateException e) {
                    // Only these two exact messages are swallowed; any other exception, or the
                    // same exception type with different text, is rethrown to the caller.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e2) {
                    if (!TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    return;
                }
            case 10:
                // Blocks the running thread inside the pool's cleanup loop until cleanup returns
                // -1.
                waitForDelay();
                return;
            case 11:
                // WorkManager ConstraintTrackingWorker's setup step; its delegate, lock and result
                // future are package-private, so the worker's public startWork() schedules the same
                // step on its background executor.
                ((ConstraintTrackingWorker) this.target).startWork();
                return;
            case 12:
                // Fragment DefaultSpecialEffectsController's animation end. The listener's container,
                // view and animation info are package-private; its public onAnimationEnd posts this
                // same step (end the view transition, then complete the animation's effect).
                Animation.AnimationListener transitionEndTask = (Animation.AnimationListener) this.target;
                transitionEndTask.onAnimationEnd(null);
                return;
            case 13:
                // Fragment FragmentTransition.setViewVisibility (package-private): every view in the
                // list becomes INVISIBLE.
                for (Object view : (ArrayList) this.target) {
                    ((View) view).setVisibility(4);
                }
                return;
            case 14:
                androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) this.target;
                // The dialog and the dismiss listener are private; the listener hands a non-null
                // dialog to onDismiss.
                if (fragment.getDialog() != null) {
                    fragment.onDismiss(fragment.getDialog());
                }
                return;
            case 15:
                // AppCompat DrawableContainerCompat's animation step; animate(boolean) is
                // package-private.
                Drawable drawable = (Drawable) this.target;
                LibraryInternals.call(drawable, "animate", true);
                drawable.invalidateSelf();
                return;
            case 16:
                // AppCompat DropDownListView's hover resolution; the list view class, its pending
                // runnable and its drawableStateChanged() override are not public.
                View statefulView = (View) this.target;
                LibraryInternals.set(statefulView, "mResolveHoverRunnable", null);
                LibraryInternals.call(statefulView, "drawableStateChanged");
                return;
            case 17:
                int defaultState = EditActivity.DEFAULT_STATE;
                EditActivity editActivity = (EditActivity) this.target;
                editActivity.getClass();
                // The edit layout is re-enabled only while AppUtils3 reports the activity alive; a
                // null layout is ignored.
                if (AppUtils3.isActivityAlive(editActivity)) {
                    View actionView = editActivity.editLayout;
                    if (actionView != null) {
                        actionView.setEnabled(true);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                String eraserTag = EraserActivity.TAG;
                // The fragment is looked up using its class name as the tag, so when no fragment
                // is registered under that tag, no colour pick starts.
                EraserFragment eraserFragment = (EraserFragment) ((EraserActivity) this.target).getSupportFragmentManager().findFragmentByTag(EraserFragment.class.getName());
                if (eraserFragment != null) {
                    new PickColorTask(eraserFragment, 1).execute(new Void[0]);
                    return;
                }
                return;
            case 19:
                // RecyclerView FastScroller's hide step. The class and its hide(int) are
                // package-private: a showing or fading-in scrollbar fades out from its current
                // value to 0 in 500 ms, and any other state is left alone.
                LibraryInternals.call(this.target, "hide", 500);
                return;
            case 20:
                FontResultTask fontResultTask = (FontResultTask) this.target;
                BlobData owner = fontResultTask.owner;
                List fonts = fontResultTask.fonts;
                // The cast of owner.target sits outside the try; the list arrives already built in
                // the FontResultTask.
                CustomFontFragment customFontFragment = (CustomFontFragment) owner.target;
                try {
                    String fontTag = CustomFontFragment.TAG;
                    // A null list makes size() throw NullPointerException, which the catch below
                    // prints, so nothing is posted.
                    fonts.size();
                    DebugLog.printState();
                    // The result goes to the UI thread as a CallbackTask of kind 17 only while the
                    // activity is active and the fragment is added; otherwise it is dropped.
                    if (AnalyticsLogger.isActivityActive(customFontFragment.activity) && customFontFragment.isAdded()) {
                        customFontFragment.activity.runOnUiThread(new CallbackTask(17, owner, fonts));
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
            case 21:
                // This target is the kind 22 task that posted this one, so the EditTextFragment
                // sits one level deeper, in that task's target.
                AutoHideTask outerTask = (AutoHideTask) this.target;
                try {
                    EditTextFragment textFragment = (EditTextFragment) outerTask.target;
                    EditTextFragment layoutFragment = (EditTextFragment) outerTask.target;
                    Activity activity = textFragment.activity;
                    // Two grids are built up front: two spans for the horizontal layout and one
                    // span for the vertical layout. Only one of them is installed.
                    LinearLayoutManager horizontalManager = new GridLayoutManager(activity, 2, 0, false);
                    Activity hostActivity = layoutFragment.activity;
                    LinearLayoutManager verticalManager = new GridLayoutManager(hostActivity, 1, 1, false);
                    // When the activity is not alive, the layout manager is left as it was, but
                    // the adapter update below still runs.
                    if (AppUtils3.isActivityAlive(layoutFragment.activity)) {
                        // An orientation value of 1 installs the two-span horizontal grid; any
                        // other value installs the one-span vertical grid.
                        if (layoutFragment.activity.getResources().getConfiguration().orientation == 1) {
                            horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            layoutFragment.fontRecyclerView.setLayoutManager(horizontalManager);
                        } else {
                            verticalManager.setOrientation(LinearLayoutManager.VERTICAL);
                            layoutFragment.fontRecyclerView.setLayoutManager(verticalManager);
                        }
                    }
                    ColorAdapter adapter = layoutFragment.fontAdapter;
                    // selectedFontIndex is the position kind 22 stored for the font whose path
                    // matched selectedFontPath; if no path matched, it keeps whatever value it
                    // held before.
                    adapter.selectedPosition = DebugLog.selectedFontIndex;
                    adapter.notifyDataSetChanged();
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
            case 22:
                EditTextFragment fontFragment = (EditTextFragment) this.target;
                try {
                    // Each file directly under the fonts asset folder becomes a FontEntry holding
                    // its Typeface and its asset path.
                    AssetManager assets = fontFragment.activity.getApplicationContext().getAssets();
                    String[] fontFiles = new String[0];
                    try {
                        // If listing the folder fails, the error is printed and the empty array
                        // remains, so no entries are added; a null result is skipped below.
                        fontFiles = assets.list("fonts");
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (fontFiles != null) {
                        for (String fileName : fontFiles) {
                            // Each file has its own try, so a file that cannot become a Typeface
                            // is skipped and the rest still load.
                            try {
                                FontEntry entry = new FontEntry();
                                StringBuilder pathBuilder = new StringBuilder();
                                pathBuilder.append("fonts/");
                                pathBuilder.append(fileName);
                                entry.typeface = Typeface.createFromAsset(assets, pathBuilder.toString());
                                StringBuilder pathBuilder2 = new StringBuilder();
                                pathBuilder2.append("fonts/");
                                pathBuilder2.append(fileName);
                                entry.path = pathBuilder2.toString();
                                // The entry is appended before the path check, so its index is
                                // size() - 1. Example: with two items already in fontItems and the
                                // matching file loaded next, selectedFontIndex becomes 2. Any
                                // items fontItems already held are counted in that index.
                                fontFragment.fontItems.add(entry);
                                if (fontFragment.selectedFontPath.equals(entry.path)) {
                                    DebugLog.selectedFontIndex = fontFragment.fontItems.size() - 1;
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (AppUtils3.isActivityAlive(fontFragment.activity)) {
                        // The UI step is posted only while the activity is alive, as a kind 21
                        // task wrapped around this very task, so that step can reach the fragment
                        // through it.
                        fontFragment.activity.runOnUiThread(new AutoHideTask(this, 21));
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
            case 23:
                // Fragment SpecialEffectsController's postponed start; the controller class and its
                // executePendingOperations() are package-private.
                LibraryInternals.call(this.target, "executePendingOperations");
                return;
            case 24:
                // FragmentManager's commit step, execPendingActions(true), is package-private; the
                // public executePendingTransactions() runs it and then any postponed operations.
                ((FragmentManager) this.target).executePendingTransactions();
                return;
            case 25:
                // ViewPager2 FragmentStateAdapter's grace-period end; the flag and gcFragments() are
                // package-private.
                FragmentStateAdapter stateAdapter = (FragmentStateAdapter) this.target;
                LibraryInternals.set(stateAdapter, "mIsInGracePeriod", false);
                LibraryInternals.call(stateAdapter, "gcFragments");
                return;
            case 26:
                FullScreenActivity fullScreenActivity = (FullScreenActivity) this.target;
                // Each run moves the zoom 0.01 toward the pressed button's limit, with a zoom
                // animation duration of 1, clamped to maxScale or minScale. Example: at 3.995 with
                // maxScale 4.0, 3.995 + 0.01 exceeds the limit, so the scale is set to exactly
                // 4.0. Any other view id changes no zoom but still runs the steps below.
                switch (fullScreenActivity.touchedViewId) {
                    case R.id.btnCanvasZoomIn:
                        ZoomLayout zoomLayout = fullScreenActivity.zoomLayout;
                        if (zoomLayout != null) {
                            zoomLayout.setZoomAnimationDuration(1);
                            ZoomLayout zoomLayout2 = fullScreenActivity.zoomLayout;
                            if (zoomLayout2.getCurrentZoom() + 0.01f <= zoomLayout2.maxScale) {
                                fullScreenActivity.zoomLayout.setScale(fullScreenActivity.zoomLayout.getCurrentZoom() + 0.01f);
                                break;
                            } else {
                                fullScreenActivity.zoomLayout.setScale(zoomLayout2.maxScale);
                                break;
                            }
                        }
                        break;
                    case R.id.btnCanvasZoomOut:
                        ZoomLayout zoomLayout3 = fullScreenActivity.zoomLayout;
                        if (zoomLayout3 != null) {
                            zoomLayout3.setZoomAnimationDuration(1);
                            ZoomLayout zoomLayout4 = fullScreenActivity.zoomLayout;
                            if (zoomLayout4.getCurrentZoom() - 0.01f >= zoomLayout4.minScale) {
                                fullScreenActivity.zoomLayout.setScale(fullScreenActivity.zoomLayout.getCurrentZoom() - 0.01f);
                                break;
                            } else {
                                fullScreenActivity.zoomLayout.setScale(zoomLayout4.minScale);
                                break;
                            }
                        }
                        break;
                }
                // Each zoom button is drawn at alpha 128 out of 255 once its limit is reached, and
                // fully opaque otherwise. With no zoom layout, the checks compare zoom 1.0 against
                // limits 4.0 and 1.0, which dims only the zoom-out button.
                ImageView imageView = fullScreenActivity.zoomInButton;
                if (imageView != null) {
                    ZoomLayout zoomLayout5 = fullScreenActivity.zoomLayout;
                    float btnCurrentZoom = zoomLayout5 != null ? zoomLayout5.getBtnCurrentZoom() : 1.0f;
                    ZoomLayout zoomLayout6 = fullScreenActivity.zoomLayout;
                    imageView.setImageAlpha(btnCurrentZoom >= (zoomLayout6 != null ? zoomLayout6.getMaxZoom() : 4.0f) ? 128 : 255);
                }
                ImageView imageView2 = fullScreenActivity.zoomOutButton;
                if (imageView2 != null) {
                    ZoomLayout zoomLayout7 = fullScreenActivity.zoomLayout;
                    float btnCurrentZoom2 = zoomLayout7 != null ? zoomLayout7.getBtnCurrentZoom() : 1.0f;
                    ZoomLayout zoomLayout8 = fullScreenActivity.zoomLayout;
                    imageView2.setImageAlpha(btnCurrentZoom2 <= (zoomLayout8 != null ? zoomLayout8.getMinZoom() : 1.0f) ? 128 : 255);
                }
                // Reposting the touch runnable with no delay makes this step repeat.
                Handler handler = fullScreenActivity.handler;
                if (handler != null && fullScreenActivity.touchRunnable != null) {
                    handler.postDelayed(fullScreenActivity.touchRunnable, (long) 0);
                }
                // Once the zoom reads at or past either limit, every callback and message on the
                // handler is removed, including the touch runnable posted just above, which ends
                // the repetition; between the limits the method returns first. These checks use
                // getBtnCurrentZoom against getMaxZoom and getMinZoom, not the scale fields used
                // for clamping.
                ZoomLayout zoomLayout9 = fullScreenActivity.zoomLayout;
                float btnCurrentZoom3 = zoomLayout9 != null ? zoomLayout9.getBtnCurrentZoom() : 1.0f;
                ZoomLayout zoomLayout10 = fullScreenActivity.zoomLayout;
                if (!(btnCurrentZoom3 >= (zoomLayout10 != null ? zoomLayout10.getMaxZoom() : 4.0f))) {
                    ZoomLayout zoomLayout11 = fullScreenActivity.zoomLayout;
                    float btnCurrentZoom4 = zoomLayout11 != null ? zoomLayout11.getBtnCurrentZoom() : 1.0f;
                    ZoomLayout zoomLayout12 = fullScreenActivity.zoomLayout;
                    if (!(btnCurrentZoom4 <= (zoomLayout12 != null ? zoomLayout12.getMinZoom() : 1.0f))) {
                        return;
                    }
                }
                Log.i(FullScreenActivity.class.getSimpleName(), "run: is called ***************** ");
                Handler handler2 = fullScreenActivity.handler;
                if (handler2 != null) {
                    handler2.removeCallbacksAndMessages(null);
                    return;
                }
                return;
            case 27:
                ((HomeMyDesignFragment) this.target).pendingRefresh = false;
                return;
            case 28:
                DeferredCall deferredCall = (DeferredCall) this.target;
                // Passes the stored value to the stored sink; nothing else happens.
                deferredCall.sink.deliver(deferredCall.value);
                return;
            // Every kind not matched above ends up here and treats the target as a Room
            // InvalidationTracker.
            default:
                // Room InvalidationTracker's refresh. Its database lock, handles, pending flag and
                // observer map are package-private; refreshVersionsSync() runs the same refresh on
                // this thread, after syncing the table triggers.
                ((InvalidationTracker) this.target).refreshVersionsSync();
                return;
        }
    }

    // Waits on the queue for the delay it reports, until it reports -1
    private final void waitForDelay() {
        // cleanup runs without holding the pool's monitor, and only the wait is synchronized,
        // because Object.wait requires the caller to own the monitor of the object it waits on.
        while (true) {
            // OkHttp ConnectionPool's cleanup loop; cleanup(long) is package-private.
            long delayNanos = (Long) LibraryInternals.call(this.target, "cleanup", System.nanoTime());
            // -1 ends the loop; 0 loops straight back into cleanup without waiting.
            if (delayNanos == -1L) {
                return;
            }
            if (delayNanos > 0L) {
                // Splits the nanosecond delay into whole milliseconds plus the remainder that
                // wait(long, int) takes. Example: 2,500,000 ns gives 2 ms and 500,000 ns.
                long millis = delayNanos / 1000000L;
                long nanos = delayNanos - 1000000L * millis;
                ConnectionPool queue = (ConnectionPool) this.target;
                synchronized (queue) {
                    // An interrupt is ignored, and the loop calls cleanup again.
                    try {
                        ((ConnectionPool) this.target).wait(millis, (int) nanos);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
    }
}
