/*
 * Groups stateless static helpers for lifecycle checks, links, connectivity, the keyboard, view
 * geometry and the shared picked colour, and bridges Kotlin coroutines to Guava futures. The only
 * state it touches is AppUtils.selectedColor, written by saveSelectedColor. launchAsync starts a
 * coroutine in the caller's scope and completes a SettableFuture from the Deferred's completion
 * handler, so Java callers can wait on or listen to a suspend block's result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/**
 * Static helpers for activities, the network, the soft keyboard, view bounds and the picked
 * colour, plus starting suspend blocks whose result is read as a future. The class is also the
 * common base type of small value classes (particle positions, state markers).
 */
public abstract class ActivityUtils {

    /**
     * Protected rather than private so the value classes can extend it.
     */
    protected ActivityUtils() {
    }

    /**
     * Null gives false. A non-Activity context always counts as alive; an Activity counts only
     * while not destroyed and not finishing.
     */
    public static boolean isActivityAlive(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isActivityValid(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isActivityAvailable(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isContextAlive(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Opens url with a VIEW intent; ActivityNotFoundException reaches the caller. */
    public static void openUrl(Activity activity, String url) {
        // Uri.parse does not validate url, so a string no app can open makes startActivity throw.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** True when the active network is connected. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, which is treated as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, e.g. in airplane mode.
        return info != null && info.isConnected();
    }

    /** Same as {@link #isConnected(Context)}. */
    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    /**
     * Hides the soft keyboard of the activity behind context, from its focused view or else
     * from its window.
     */
    public static void hideKeyboard(Context context) {
        // Only an Activity has a window and a focused view to take the token from; any other
        // context is ignored.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window token, so the
            // keyboard is hidden anyway.
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The view's bounds in screen coordinates, from its position on screen and measured size. */
    public static RectF getViewBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A view at screen position (10, 20) measured 100 by 50 gives (10, 20, 110, 70); before
        // the first measure its size is 0, which gives an empty rect.
        return new RectF(location[0], location[1], location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
    }

    /**
     * Remembers color as the colour last picked in the colour picker, so the colour lists show
     * it as the selected custom colour.
     */
    public static void saveSelectedColor(Context context, int color) {
        // Kept only in a static field, so the colour lasts as long as the process and is not saved
        // to disk.
        AppUtils.selectedColor = color;
    }

    /**
     * Starts block with scope as its receiver (kotlinx's async in scope) and returns a future of
     * its result. The future fails with the block's exception when the block fails or is
     * cancelled.
     */
    public static ListenableFuture launchAsync(Object scope, Function2 block) {
        SettableFuture future = SettableFuture.create();
        // scope must be a CoroutineScope or the cast throws ClassCastException; the block starts
        // at once in the scope's context.
        Deferred<?> deferred = BuildersKt.async((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        // The handler runs once when the coroutine ends; a null cause means success, so
        // getCompleted cannot throw here.
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                future.set(deferred.getCompleted());
            } else {
                // A cancelled coroutine reports a CancellationException cause, so the future fails
                // rather than staying pending.
                future.setException(cause);
            }
            return Unit.INSTANCE;
        });
        return future;
    }

    /** Same as {@link #launchAsync(Object, Function2)}. */
    public static ListenableFuture launch(Object scope, Function2 block) {
        return launchAsync(scope, block);
    }
}
