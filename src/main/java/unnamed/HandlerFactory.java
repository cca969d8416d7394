package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Wraps Handler.createAsync, which needs API 28.
 */
public abstract class HandlerFactory {
    // Messages posted to this handler are asynchronous
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
