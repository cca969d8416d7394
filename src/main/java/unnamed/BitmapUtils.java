package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import com.google.common.util.concurrent.ListenableFuture;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers for display metrics, JSON assets and colour channel values, with the glue of
 * the inlined libraries (WebView boundary proxies, emoji font provider lookup, starting suspend
 * functions, futures).
 */
public abstract class BitmapUtils {

    /** Display metrics of the activity passed to {@link #initialize(Activity)}, or null. */
    public static DisplayMetrics displayMetrics;

    // ---------------------------------------------------------------- display metrics

    private static DisplayMetrics metricsOf(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /** Reads and keeps the activity's display metrics in {@link #displayMetrics}. */
    public static void initialize(Activity activity) {
        displayMetrics = metricsOf(activity);
    }

    /** The display width in pixels. */
    public static int getScreenWidth(Activity activity) {
        return metricsOf(activity).widthPixels;
    }

    /** The display height in pixels. */
    public static int getScreenHeight(Activity activity) {
        return metricsOf(activity).heightPixels;
    }

    /** Same as {@link #getScreenWidth(Activity)}. */
    public static int getDisplayWidth(Activity activity) {
        return getScreenWidth(activity);
    }

    /** The width each page cell is laid out for: the display width in pixels. */
    public static int getPageMargin(Activity activity) {
        return getScreenWidth(activity);
    }

    /** The width available to a grid, the display width in pixels, as a float. */
    public static float getUsableWidth(Activity activity) {
        return metricsOf(activity).widthPixels;
    }

    /** The display density (pixels per dp). */
    public static float getScreenDensity(Activity activity) {
        return metricsOf(activity).density;
    }

    /** Same as {@link #getScreenDensity(Activity)}. */
    public static float getDensity(Activity activity) {
        return metricsOf(activity).density;
    }

    /** value limited to a colour channel's range 0..255. */
    public static int clampColorValue(int value) {
        return Math.max(0, Math.min(255, value));
    }

    // ---------------------------------------------------------------- bitmaps

    /**
     * bitmap scaled (filtered) to width x height, rounded to whole pixels. Null when bitmap is
     * null or the size is under one pixel.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float width, float height) {
        int w = Math.round(width);
        int h = Math.round(height);
        if (bitmap == null || w < 1 || h < 1) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** Same as {@link #scaleBitmap(Bitmap, float, float)}. */
    public static Bitmap resizeBitmap(Bitmap bitmap, float width, float height) {
        return scaleBitmap(bitmap, width, height);
    }

    // ---------------------------------------------------------------- assets

    /** The asset fileName read as UTF-8 text, or null when it cannot be read. */
    public static String readAssetFile(Context context, String fileName) {
        return AppUtils2.readAsset(context, fileName);
    }

    /** Same as {@link #readAssetFile(Context, String)}. */
    public static String readAsset(Context context, String fileName) {
        return AppUtils2.readAsset(context, fileName);
    }

    // ---------------------------------------------------------------- library glue

    /** A proxy of the WebView boundary interface clazz that forwards calls to handler. */
    public static <T> T castTo(Class<T> clazz, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler);
    }

    /**
     * Looks up the system app that provides the downloadable emoji font (a content provider
     * answering "androidx.content.action.LOAD_EMOJI_FONT") and returns the EmojiCompat font
     * configuration for it; null when no system provider is installed.
     */
    public static FontRequestEmojiCompatConfig findFontProvider(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        ProviderInfo provider = null;
        for (ResolveInfo info : providers) {
            ProviderInfo providerInfo = info.providerInfo;
            if (providerInfo != null && providerInfo.applicationInfo != null
                    && (providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                provider = providerInfo;
                break;
            }
        }
        if (provider == null) {
            return null;
        }
        try {
            Signature[] signatures = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures;
            List<byte[]> certificates = new ArrayList<>();
            for (Signature signature : signatures) {
                certificates.add(signature.toByteArray());
            }
            FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
            return new FontRequestEmojiCompatConfig(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The future of a started suspend block, as its caller hands it on. */
    public static <T> ListenableFuture<T> toListenableFuture(ListenableFuture<T> future) {
        return future;
    }

    /** Same as {@link #toListenableFuture(ListenableFuture)}. */
    public static <T> ListenableFuture<T> toFuture(ListenableFuture<T> future) {
        return future;
    }

    /** The continuation wrapped by its context's dispatcher (kotlin's intercepted). */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * A continuation that, once resumed, runs the suspend function with completion (kotlin's
     * createCoroutineUnintercepted).
     */
    public static Continuation createUnintercepted(Function1 function, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(function, completion);
    }

    /** Same as {@link #createUnintercepted(Function1, Continuation)} for a function with a receiver. */
    public static Continuation createUninterceptedWithReceiver(Function2 function, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(function, receiver, completion);
    }
}
