/*
 * Holds the static state that the colour pickers and shape cropper share between screens, plus
 * stateless helpers. selectedColor and the saved background fields are plain static fields written
 * by one screen and read by another. They last until overwritten and are not tied to any activity.
 * Download requests are assembled through RequestBuilder into DownloadTask objects, and initialize
 * must follow the setting of appContext. The remaining methods hand off to other helpers or
 * libraries.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/**
 * Shared state of the shape cropper and colour pickers (the colour, gradient or image last
 * chosen), the application context, and static helpers: download requests, hashing of byte
 * contents, coroutine failure handling and the baseline-profile install.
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

    /**
     * Private, so the class stays a holder of statics only.
     */
    private AppUtils() {
    }

    /**
     * Creates the shared download queue (the request map and queue counter that
     * DownloadTask.enqueue uses) if it does not exist yet. Called after appContext is set.
     */
    public static void initialize() {
        // Called for its side effect only; the returned instance is discarded.
        PrefsManager2.getInstance();
    }

    /** Puts a "#" in front of a stored colour that lacks one, so Color.parseColor accepts it. */
    public static String normalizeColor(String color) {
        return AppUtils3.normalizeColor(color);
    }

    /** Same test as AppUtils3.isActivityAlive: a live activity or any other non-null context. */
    public static boolean isValidActivity(Activity activity) {
        // Delegates to RateUsUtils, so a null, finishing or destroyed activity gives false.
        return RateUsUtils.isActivityAlive(activity);
    }

    /**
     * A builder for the download of url into the folder dirPath under fileName; build() makes
     * the request, which the caller then enqueues.
     */
    public static RequestBuilder buildRequest(String url, String dirPath, String fileName) {
        // Nothing is validated here; a null dirPath makes build throw NullPointerException from
        // File.
        return new RequestBuilder(url, dirPath, fileName);
    }

    /** Collects what a download request needs before it is built. */
    public static final class RequestBuilder {
        /**
         * Fixed at construction and read on every build, so calling build twice gives two separate
         * tasks with the same target.
         */
        public final String url;
        public final String dirPath;
        public final String fileName;

        RequestBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        /**
         * The download of url to dirPath/fileName. DownloadTask keeps the folder as baseDir and
         * category (its parent and its own name), so baseDir/category/fileName is the target.
         */
        public DownloadTask build() {
            DownloadTask task = new DownloadTask();
            // File only splits the path; nothing is created or checked on disk.
            java.io.File dir = new java.io.File(this.dirPath);
            task.url = this.url;
            // A bare folder name has no parent, so baseDir becomes empty. dirPath "/a/b/c" gives
            // baseDir "/a/b" and category "c", while "c" alone gives baseDir "" and category "c".
            task.baseDir = dir.getParent() != null ? dir.getParent() : "";
            task.category = dir.getName();
            task.fileName = this.fileName;
            return task;
        }
    }

    /**
     * Hash of a byte array that depends on every byte and on the length; null hashes to 0.
     */
    public static int hashBytes(byte[] data) {
        if (data == null) {
            // Null gives 0 while an empty array gives 1 (length 0 plus one), so the two stay
            // distinct.
            return 0;
        }
        int i = data.length;
        int hash = i + 1;
        while (--i >= 0) {
            // Walks from the last byte to the first; bytes are signed, so a byte of -1 flips every
            // bit. Traced for {1, 2}: start 3, then 3*257 ^ 2 = 769, then 769*257 ^ 1 = 197632.
            // The multiplication wraps around on overflow as int arithmetic does.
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
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // Without a handler the exception is only logged and execution continues in the caller.
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        } else {
            Log.e(TAG, "Unhandled coroutine exception", exception);
        }
    }

    /** Same as {@link #handleCoroutineException(CoroutineContext, Throwable)}. */
    public static void handleException(Object context, Throwable exception) {
        // An argument that is not a CoroutineContext is passed on as null.
        handleCoroutineException(context instanceof CoroutineContext ? (CoroutineContext) context : null, exception);
    }

    /**
     * Writes the app's baseline profile for ART when it is not installed yet
     * (androidx.profileinstaller). Results go to diagnostics on executor. The library's public
     * entry point always skips a profile already written for this install, which is what
     * forceWriteProfile false asks for.
     */
    public static void runTask(Context context, Executor executor, DefaultEncoder diagnostics, boolean forceWriteProfile) {
        // ProfileInstaller runs the callback methods on executor, not necessarily on the caller's
        // thread.
        ProfileInstaller.writeProfile(context, executor, new ProfileInstaller.DiagnosticsCallback() {
            @Override
            public void onDiagnosticReceived(int code, Object data) {
                // Of the diagnostics, only the compressed-profile one is passed on and every other
                // code is dropped, while every result code reaches onInstallResult.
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
