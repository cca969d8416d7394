package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.profileinstaller.ProfileInstaller;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;

/**
 * Shared state of the shape cropper and colour pickers (the colour, gradient or image last
 * chosen), the application context, and static helpers: download requests, hashing of byte
 * contents, coroutine failure handling, drawable to bitmap conversion and the baseline-profile
 * install.
 */
public final class AppUtils {

    private static final String TAG = "AppUtils";

    /** The application context, set by the application at start-up. */
    public static Context appContext;

    /** The gradient last picked in the gradient list, or null. */
    public static GradientColor selectedGradient;

    /** The colour last picked in the colour picker dialog, or null when none was picked. */
    public static Integer selectedColor;

    /** The shape background colour chosen last; 9999 marks "none", null means another kind. */
    public static Integer savedSolidColor;

    /** The shape background gradient chosen last, or null. */
    public static GradientColor savedGradient;

    /** The shape background image URL chosen last, or "". */
    public static String savedImageUrl = "";

    /** The diagnostics callback that ignores every profile-install result. */
    public static final DefaultEncoder defaultEncoder = new DefaultEncoder(28);

    /** Requests that ignore bitmap recycling: the bitmap belongs to a drawable, not the pool. */
    private static BitmapPool noRecyclePool;

    private AppUtils() {
    }

    /**
     * Creates the shared download queue (the request map and queue counter that
     * DownloadTask.enqueue uses) if it does not exist yet. Called after appContext is set.
     */
    public static void initialize() {
        PrefsManager2.getInstance();
    }

    /** Puts a "#" in front of a stored colour that lacks one, so Color.parseColor accepts it. */
    public static String normalizeColor(String color) {
        return AppUtils3.normalizeColor(color);
    }

    /** Same test as AppUtils3.isActivityAlive: a live activity or any other non-null context. */
    public static boolean isValidActivity(Activity activity) {
        return RateUsUtils.isActivityAlive(activity);
    }

    /**
     * A builder for the download of url into the folder dirPath under fileName; build() makes
     * the request, which the caller then enqueues.
     */
    public static RequestBuilder buildRequest(String url, String dirPath, String fileName) {
        return new RequestBuilder(url, dirPath, fileName);
    }

    /** Collects what a download request needs before it is built. */
    public static final class RequestBuilder {
        public final String url;
        public final String dirPath;
        public final String fileName;

        RequestBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this.url, this.dirPath, this.fileName);
        }
    }

    /**
     * Hash of a byte array that depends on every byte and on the length; null hashes to 0.
     */
    public static int hashBytes(byte[] data) {
        if (data == null) {
            return 0;
        }
        int i = data.length;
        int hash = i + 1;
        while (--i >= 0) {
            hash = (hash * 257) ^ data[i];
        }
        return hash;
    }

    /** Same as {@link #hashBytes(byte[])}. */
    public static int hashOf(byte[] data) {
        return hashBytes(data);
    }

    /**
     * Reports an exception that a coroutine could not deliver: it goes to the current thread's
     * uncaught exception handler, as kotlinx does when the context has no handler of its own.
     */
    public static void handleCoroutineException(ExecContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        } else {
            Log.e(TAG, "Unhandled coroutine exception", exception);
        }
    }

    /** Same as {@link #handleCoroutineException(ExecContext, Throwable)}. */
    public static void handleException(Object context, Throwable exception) {
        handleCoroutineException(context instanceof ExecContext ? (ExecContext) context : null, exception);
    }

    /**
     * Converts drawable to a bitmap resource (Glide's DrawableToBitmapConverter): a
     * BitmapDrawable gives its own bitmap, which is never recycled; an animated drawable gives
     * null; any other drawable is drawn into a pool bitmap of its intrinsic size, or of
     * width x height when it has none. Returns null when no size is known.
     */
    public static DrawableResource2 convertToBitmapResource(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        Drawable current = drawable.getCurrent();
        Bitmap result = null;
        boolean recyclable = false;
        if (current instanceof BitmapDrawable) {
            result = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            result = drawToBitmap(bitmapPool, current, width, height);
            recyclable = true;
        }
        if (result == null) {
            return null;
        }
        return DrawableResource2.obtain(recyclable ? bitmapPool : noRecyclePool(), result);
    }

    private static Bitmap drawToBitmap(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        // Integer.MIN_VALUE is Target.SIZE_ORIGINAL: the drawable's own size is then required.
        if (width == Integer.MIN_VALUE && drawable.getIntrinsicWidth() <= 0) {
            Log.w(TAG, "Unable to draw " + drawable + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width");
            return null;
        }
        if (height == Integer.MIN_VALUE && drawable.getIntrinsicHeight() <= 0) {
            Log.w(TAG, "Unable to draw " + drawable + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height");
            return null;
        }
        int targetWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int targetHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        Lock lock = TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        Bitmap result = bitmapPool.obtainBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(result);
            drawable.setBounds(0, 0, targetWidth, targetHeight);
            drawable.draw(canvas);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        return result;
    }

    private static synchronized BitmapPool noRecyclePool() {
        if (noRecyclePool == null) {
            noRecyclePool = new BitmapPool() {
                @Override
                public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
                    return Bitmap.createBitmap(width, height, config);
                }

                @Override
                public Bitmap obtainDirtyBitmap(int width, int height, Bitmap.Config config) {
                    return Bitmap.createBitmap(width, height, config);
                }

                @Override
                public void recycleBitmap(Bitmap bitmap) {
                    // The bitmap belongs to its drawable, so it is neither pooled nor recycled.
                }

                @Override
                public void clearAll() {
                }

                @Override
                public void trimToLevel(int level) {
                }
            };
        }
        return noRecyclePool;
    }

    /**
     * Writes the app's baseline profile for ART when it is not installed yet
     * (androidx.profileinstaller). Results go to diagnostics on executor. The library's public
     * entry point always skips a profile already written for this install, which is what
     * forceWriteProfile false asks for.
     */
    public static void runTask(Context context, Executor executor, DefaultEncoder diagnostics, boolean forceWriteProfile) {
        ProfileInstaller.writeProfile(context, executor, new ProfileInstaller.DiagnosticsCallback() {
            @Override
            public void onDiagnosticReceived(int code, Object data) {
                if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) {
                    diagnostics.logCompressedProfile();
                }
            }

            @Override
            public void onResultReceived(int code, Object data) {
                diagnostics.onInstallResult(code, data);
            }
        });
    }
}
