/*
 * Owns a pool of four threads made by TypefaceThreadFactory, a lock object and a volatile handler
 * field. It also provides a static helper that builds a Handler bound to a given Looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncTypefaceLoader extends AnalyticsLogger {
    public volatile Handler mainHandler;
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new TypefaceThreadFactory());
    public final Object lock = new Object();

    public AsyncTypefaceLoader() {
        super(0);
    }

    public static Handler createHandler(Looper looper) {
        // On API 28 and later the handler comes from HandlerApi28. Older versions reach the
        // three-argument (Looper, Callback, boolean) constructor by reflection and pass a null
        // callback and true.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.create(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            return new Handler(looper);
        } catch (InvocationTargetException unused2) {
            return new Handler(looper);
        }
    }
}
