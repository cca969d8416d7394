package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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

/**
 * The kind value picks which branch run() executes, and target must have the type that branch
 * casts it to, or run() throws ClassCastException.
 */
public final class AutoHideTask implements Runnable {
    public final int kind;
    public final Object target;

    public AutoHideTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AboutUsFragment._access$000((AboutUsFragment) this.target);
                return;
            case 1:
                // Priority 10 is THREAD_PRIORITY_BACKGROUND, so the wrapped runnable always runs
                // at background priority.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 2:
                ActiveResourceTracker tracker = (ActiveResourceTracker) this.target;
                tracker.getClass();
                // Cleans up each reference as the queue hands it over
                while (true) {
                    try {
                        tracker.cleanupReference((ResourceWeakReference) ((ReferenceQueue) tracker.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 3:
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                if (autoScroller.animating) {
                    EdgeScroller scroller = autoScroller.scroller;
                    // The first tick after a reset restarts the ramp and seeds lastDeltaTime.
                    // Without this, the check below would throw.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        scroller.getClass();
                        scroller.rampStartTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.lastDeltaTime = scroller.rampStartTime;
                        scroller.stopValue = 0.5f;
                    }
                    // Scrolling keeps going while no stop is set, or until rampDownDuration has
                    // passed since the stop. It also needs shouldAnimate() to agree.
                    if ((scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) && autoScroller.shouldAnimate()) {
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 is ACTION_CANCEL. It ends any touch gesture in progress on
                            // the view before the list starts moving, and this happens only once
                            // per start.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            autoScroller.targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (scroller.lastDeltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.computeValueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - scroller.lastDeltaTime;
                        scroller.lastDeltaTime = currentAnimationTimeMillis;
                        // 4v - 4v² peaks at v = 0.5. For example, v = 0.5, 16 ms elapsed and
                        // velocityY 2 give 16 * 1.0 * 2 = 32 px. The int cast drops any fraction.
                        int delta = (int) (elapsed * ((value * 4.0f) + ((-4.0f * value) * value)) * scroller.velocityY);
                        autoScroller.targetList.scrollListBy(delta);
                        WeakHashMap animatorMap = ViewTagHolder.animatorMap;
                        // Reposting keeps the scroll running once per animation frame until the
                        // condition above fails.
                        autoScroller.targetView.postOnAnimation(this);
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 4:
                ((BackgroundListFragment) this.target).itemClickLocked = false;
                return;
            case 5:
                BackgroundFragment backgroundFragment = (BackgroundFragment) this.target;
                TabLayout tabLayout = backgroundFragment.tabLayout;
                // This switches to page 1 only when the pager already has a child view at index 1.
                if (tabLayout != null && backgroundFragment.viewPager != null && tabLayout.getTabCount() > 0 && backgroundFragment.viewPager.getChildAt(1) != null) {
                    backgroundFragment.viewPager.setCurrentItem(1);
                    return;
                }
                return;
            case 6:
                ((BaseFragmentTutorialVideoActivity) this.target).saveEnabled = true;
                return;
            case 7:
                ActivityUiRunnable uiRunnable = (ActivityUiRunnable) this.target;
                uiRunnable.host.startConnection(uiRunnable.enabled, uiRunnable.handler, uiRunnable.callback);
                return;
            case 8:
                BusinessCardMainActivity businessCardActivity = (BusinessCardMainActivity) this.target;
                if (businessCardActivity.advertisePager != null && businessCardActivity.handler != null) {
                    PagerAdapter pagerAdapter = businessCardActivity.advertisePager.getAdapter();
                    if (pagerAdapter != null) {
                        // Once position reaches the page count it wraps to 0. Otherwise it moves
                        // one past the page now shown.
                        if (businessCardActivity.position >= pagerAdapter.getCount()) {
                            businessCardActivity.position = 0;
                        } else {
                            businessCardActivity.position = businessCardActivity.advertisePager.getCurrentItem() + 1;
                        }
                    }
                    businessCardActivity.advertisePager.setCurrentItem(businessCardActivity.position, true);
                    // This reposts itself, so pages advance every 5 seconds until the pager or
                    // handler is null.
                    businessCardActivity.handler.postDelayed(this, 5000L);
                    return;
                }
                return;
            case 9:
                try {
                    ComponentActivity.access$001((ComponentActivity) this.target);
                    return;
                } catch (IllegalStateException e) {
                    // Only these exact messages are swallowed. Any other exception, or reworded
                    // platform text, is rethrown.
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
                waitForDelay();
                return;
            case 11:
                delegateToWorker();
                return;
            case 12:
                ViewTransitionEndTask transitionEndTask = (ViewTransitionEndTask) this.target;
                transitionEndTask.container.endViewTransition(transitionEndTask.view);
                transitionEndTask.animationInfo.complete();
                return;
            case 13:
                ViewVisibilityHelper.setVisibility((ArrayList) this.target, 4);
                return;
            case 14:
                androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) this.target;
                fragment.mOnDismissListener.onDismiss(fragment.mDialog);
                return;
            case 15:
                RefreshableDrawable drawable = (RefreshableDrawable) this.target;
                drawable.update(true);
                drawable.invalidateSelf();
                return;
            case 16:
                StatefulView statefulView = (StatefulView) this.target;
                statefulView.stateRunnable = null;
                statefulView.drawableStateChanged();
                return;
            case 17:
                int defaultState = EditActivity.DEFAULT_STATE;
                EditActivity editActivity = (EditActivity) this.target;
                editActivity.getClass();
                // The view is re-enabled only while the activity is still alive.
                if (AppUtils3.isActivityAlive(editActivity)) {
                    View actionView = editActivity.actionView;
                    if (actionView != null) {
                        actionView.setEnabled(true);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                String eraserTag = EraserActivity.TAG;
                EraserFragment eraserFragment = (EraserFragment) ((EraserActivity) this.target).getSupportFragmentManager().B(EraserFragment.class.getName());
                if (eraserFragment != null) {
                    new PickColorTask(eraserFragment, 1).execute(new Void[0]);
                    return;
                }
                return;
            case 19:
                ScrollbarFader scrollbarFader = (ScrollbarFader) this.target;
                int animationState = scrollbarFader.animationState;
                ValueAnimator fadeAnimator = scrollbarFader.fadeAnimator;
                // States 1 and 2 fade out, and any other state is left alone. State 1 first
                // cancels its running animation.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    fadeAnimator.cancel();
                }
                scrollbarFader.animationState = 3;
                // The fade starts from the current animated value, so it does not jump, and it
                // reaches 0 in 500 ms.
                fadeAnimator.setFloatValues((Float) fadeAnimator.getAnimatedValue(), 0.0f);
                fadeAnimator.setDuration(500);
                fadeAnimator.start();
                return;
            case 20:
                FontResultTask fontResultTask = (FontResultTask) this.target;
                BlobData owner = fontResultTask.owner;
                List fonts = fontResultTask.fonts;
                CustomFontFragment customFontFragment = (CustomFontFragment) owner.target;
                try {
                    String fontTag = CustomFontFragment.TAG;
                    fonts.size();
                    DebugLog.printState();
                    // The result is posted only while the activity is active and the fragment is
                    // added. Errors are printed, not rethrown.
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
                AutoHideTask outerTask = (AutoHideTask) this.target;
                try {
                    // Here target is the kind-22 task that posted this one, and its own target is
                    // the fragment.
                    EditTextFragment textFragment = (EditTextFragment) outerTask.target;
                    EditTextFragment layoutFragment = (EditTextFragment) outerTask.target;
                    Activity activity = textFragment.activity;
                    LinearLayoutManager horizontalManager = new GridLayoutManager(2, 0);
                    Activity hostActivity = layoutFragment.activity;
                    LinearLayoutManager verticalManager = new GridLayoutManager(1, 1);
                    if (AppUtils3.isActivityAlive(layoutFragment.activity)) {
                        // Orientation 1 is portrait, which gets the horizontal layout. Every other
                        // orientation gets the vertical one.
                        if (layoutFragment.activity.getResources().getConfiguration().orientation == 1) {
                            horizontalManager.setOrientation(0);
                            layoutFragment.fontRecyclerView.setLayoutManager(horizontalManager);
                        } else {
                            verticalManager.setOrientation(1);
                            layoutFragment.fontRecyclerView.setLayoutManager(verticalManager);
                        }
                    }
                    ColorAdapter adapter = layoutFragment.fontAdapter;
                    // The index chosen during the asset scan is applied after the layout is set.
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
                    AssetManager assets = fontFragment.activity.getApplicationContext().getAssets();
                    String[] fontFiles = new String[0];
                    // If listing fails, fontFiles stays empty and no fonts are added.
                    try {
                        fontFiles = assets.list("fonts");
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (fontFiles != null) {
                        for (String fileName : fontFiles) {
                            // A file that fails to load is skipped, and the scan carries on with
                            // the rest.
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
                                fontFragment.fontItems.add(entry);
                                // The index is that of the entry just added, so it matches
                                // fontItems after the add.
                                if (fontFragment.selectedFontPath.equals(entry.path)) {
                                    DebugLog.selectedFontIndex = fontFragment.fontItems.size() - 1;
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (AppUtils3.isActivityAlive(fontFragment.activity)) {
                        // This wraps the task itself, so kind 21 can reach the fragment through
                        // this task's target.
                        fontFragment.activity.runOnUiThread(new AutoHideTask(this, 21));
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
            case 23:
                ((androidx.fragment.app.f) this.target).d();
                return;
            case 24:
                ((androidx.fragment.app.r) this.target).x(true);
                return;
            case 25:
                androidx.viewpager2.adapter.a stateAdapter = (androidx.viewpager2.adapter.a) this.target;
                stateAdapter.h = false;
                stateAdapter.g();
                return;
            case 26:
                FullScreenActivity fullScreenActivity = (FullScreenActivity) this.target;
                switch (fullScreenActivity.touchedViewId) {
                    case R.id.btnCanvasZoomIn:
                        ZoomLayout zoomLayout = fullScreenActivity.zoomLayout;
                        if (zoomLayout != null) {
                            // Each run steps the zoom by 0.01 and clamps it to maxScale or
                            // minScale. With duration 1 the change shows at once.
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
                ImageView imageView = fullScreenActivity.zoomInButton;
                if (imageView != null) {
                    ZoomLayout zoomLayout5 = fullScreenActivity.zoomLayout;
                    float btnCurrentZoom = zoomLayout5 != null ? zoomLayout5.getBtnCurrentZoom() : 1.0f;
                    ZoomLayout zoomLayout6 = fullScreenActivity.zoomLayout;
                    // A button is half transparent (128) at its zoom limit and fully opaque (255)
                    // otherwise. Without a zoom layout the limits default to 1.0 and 4.0.
                    imageView.setImageAlpha(btnCurrentZoom >= (zoomLayout6 != null ? zoomLayout6.getMaxZoom() : 4.0f) ? 128 : 255);
                }
                ImageView imageView2 = fullScreenActivity.zoomOutButton;
                if (imageView2 != null) {
                    ZoomLayout zoomLayout7 = fullScreenActivity.zoomLayout;
                    float btnCurrentZoom2 = zoomLayout7 != null ? zoomLayout7.getBtnCurrentZoom() : 1.0f;
                    ZoomLayout zoomLayout8 = fullScreenActivity.zoomLayout;
                    imageView2.setImageAlpha(btnCurrentZoom2 <= (zoomLayout8 != null ? zoomLayout8.getMinZoom() : 1.0f) ? 128 : 255);
                }
                Handler handler = fullScreenActivity.handler;
                if (handler != null && fullScreenActivity.touchRunnable != null) {
                    // Reposting touchRunnable with no delay keeps the zoom stepping while the
                    // control stays in effect.
                    handler.postDelayed(fullScreenActivity.touchRunnable, (long) 0);
                }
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
                // At either limit, every pending callback is dropped, including the one just
                // posted, so stepping stops.
                Log.i(FullScreenActivity.TAG, "run: is called ***************** ");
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
                deferredCall.sink.deliver(deferredCall.value);
                return;
            default:
                Object obj = this.target;
                // The read lock is held during the query, so closing the database waits until it
                // ends.
                Lock lock = ((TableInvalidationTracker) obj).database.closeLock.readLock();
                Set<Integer> set = null;
                try {
                    lock.lock();
                    // compareAndSet lets only one run take a pending refresh. Nothing is read
                    // while a transaction is open on the writable database.
                    if (!((TableInvalidationTracker) obj).ensureInitialized() || !((TableInvalidationTracker) obj).pendingRefresh.compareAndSet(true, false) || ((SQLiteDatabase) ((TableInvalidationTracker) obj).database.openHelper.getWritableDatabase().delegate).inTransaction()) {
                        return;
                    }
                    // With write-ahead logging on, the read and cleanup run inside their own
                    // transaction.
                    if (((TableInvalidationTracker) obj).database.writeAheadLoggingEnabled) {
                        Canvas2 writableDatabase = ((TableInvalidationTracker) obj).database.openHelper.getWritableDatabase();
                        writableDatabase.beginTransaction();
                        try {
                            set = getInvalidatedTableIds();
                            writableDatabase.setTransactionSuccessful();
                        } finally {
                            writableDatabase.endTransaction();
                        }
                    } else {
                        set = getInvalidatedTableIds();
                    }
                } catch (IllegalStateException | SQLiteException e3) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e3);
                } finally {
                    lock.unlock();
                }
                // Observers are consulted only when at least one table id came back.
                if (set != null && !set.isEmpty()) {
                    synchronized (((TableInvalidationTracker) obj).observerMap) {
                        EntryIterator it = (EntryIterator) ((TableInvalidationTracker) obj).observerMap.iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            ((ObserverWrapper) entry.getValue()).getClass();
                            throw null;
                        }
                    }
                    return;
                }
                return;
        }
    }

    // Waits on the queue for the delay it reports, until it reports -1
    private final void waitForDelay() {
        while (true) {
            long delayNanos = ((TimedTaskQueue) this.target).processDue(System.nanoTime());
            if (delayNanos == -1L) {
                return;
            }
            if (delayNanos > 0L) {
                // The delay is split so the nanos part stays within 0..999999, as wait(long, int)
                // requires. For example, 2,500,000 ns becomes 2 ms and 500,000 ns.
                long millis = delayNanos / 1000000L;
                long nanos = delayNanos - 1000000L * millis;
                TimedTaskQueue queue = (TimedTaskQueue) this.target;
                synchronized (queue) {
                    // An interrupt only ends the wait early, and the loop goes on.
                    try {
                        ((TimedTaskQueue) this.target).wait(millis, (int) nanos);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Each step has to succeed before the next one runs. A missing class name, delegate or work
     * spec sets a failure, and unmet constraints set a retry.
     */
    private final void delegateToWorker() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        if (TextUtils.isEmpty(className)) {
            LogTagFactory.get().info(ConstraintTrackingWorker.g, "No worker to delegate to.");
            FailureAction failure = new FailureAction();
            worker.e.i(failure);
            return;
        }
        worker.f = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.a);
        if (worker.f == null) {
            LogTagFactory.get().debug(ConstraintTrackingWorker.g, "No worker to delegate to.");
            FailureAction failure = new FailureAction();
            worker.e.i(failure);
            return;
        }
        WorkSpec workSpec = WorkManagerImpl.getInstance(worker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(worker.getId().toString());
        if (workSpec == null) {
            FailureAction failure = new FailureAction();
            worker.e.i(failure);
            return;
        }
        WorkConstraintsTracker workConstraintsTracker = new WorkConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
        // The tracker follows only this worker's spec, so the check below covers just its
        // constraints.
        workConstraintsTracker.replace((Collection) Collections.singletonList(workSpec));
        if (!workConstraintsTracker.areAllConstraintsMet(worker.getId().toString())) {
            LogTagFactory.get().debug(ConstraintTrackingWorker.g, "Constraints not met for delegate " + className + ". Requesting retry.");
            RetryAction retryAction = new RetryAction();
            worker.e.i(retryAction);
            return;
        }
        LogTagFactory.get().debug(ConstraintTrackingWorker.g, "Constraints met for delegate " + className);
        try {
            ListenableFuture future = worker.f.startWork();
            // The delegate's result is handled by a listener on the background executor.
            future.addListener(new CallbackTask(7, worker, future), worker.getBackgroundExecutor());
        } catch (Throwable e) {
            LogTagFactory logger = LogTagFactory.get();
            String tag = ConstraintTrackingWorker.g;
            logger.debug(tag, "Delegated worker " + className + " threw exception in startWork.", e);
            // After startWork throws, worker.d is read under worker.c. If it is set the result is
            // a retry, otherwise a failure.
            synchronized (worker.c) {
                if (worker.d) {
                    LogTagFactory.get().debug(tag, "Constraints were unmet, Retrying.");
                    RetryAction retryAction2 = new RetryAction();
                    worker.e.i(retryAction2);
                } else {
                    FailureAction failure2 = new FailureAction();
                    worker.e.i(failure2);
                }
            }
        }
    }

    /**
     * This returns the ids of invalidated tables, read from column 0. It may be empty but is never
     * null.
     */
    public HashSet getInvalidatedTableIds() {
        HashSet hashSet = new HashSet();
        Cursor cursor = ((TableInvalidationTracker) this.target).database.query(new CallbackAdapter("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        while (true) {
            try {
                if (!cursor.moveToNext()) {
                    break;
                }
                hashSet.add(Integer.valueOf(cursor.getInt(0)));
            } catch (Throwable e) {
                // The cursor is closed on the error path as well as after the loop.
                cursor.close();
                throw e;
            }
        }
        cursor.close();
        // The cleanup statement runs only when some table was found invalidated.
        if (!hashSet.isEmpty()) {
            ((TableInvalidationTracker) this.target).cleanupStatement.execute();
        }
        return hashSet;
    }
}
