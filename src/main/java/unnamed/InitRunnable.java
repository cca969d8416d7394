/*
 * Wraps another AppLogger and forwards both success and error to it, then shuts down the given
 * executor. Shutdown sits in finally, so it happens even when the delegate throws, and that
 * exception still propagates.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class InitRunnable extends AppLogger {
    public final AppLogger delegate;
    public final ThreadPoolExecutor executor;

    public InitRunnable(AppLogger appLogger, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = appLogger;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onSuccess(ImageLoader imageLoader) {
        try {
            this.delegate.onSuccess(imageLoader);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void onError(Throwable th) {
        try {
            this.delegate.onError(th);
        } finally {
            this.executor.shutdown();
        }
    }
}
