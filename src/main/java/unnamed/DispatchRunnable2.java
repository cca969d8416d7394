/*
 * Defers one library call until run, choosing it by kind and casting the owner and two stored
 * arguments to the types that branch needs. Kinds 0, 2 and 5, and every value outside 0 to 6, hand
 * an ExoPlayer event dispatcher its listener or event data. Kind 1 serves Firebase Remote Config,
 * kind 4 Firebase Messaging and kind 6 a Crashlytics utility. Kind 3 loads the EmojiCompat font
 * provider and, on failure, logs the error and shuts down the executor it was given.
 */
package unnamed;

import android.content.Intent;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchRunnable2
        implements Runnable {
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    /**
     * Fixes both the branch taken and the types owner, arg1 and arg2 must have; a mismatch throws
     * ClassCastException in run.
     */
    public final int kind;

    public DispatchRunnable2(Object owner, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Format format = (Format) this.arg1;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.arg2;
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) this.owner, format, evaluation);
                return;
            }
            case 1: {
                String key = (String) this.arg1;
                ConfigContainer container = (ConfigContainer) this.arg2;
                ConfigGetParameterHandler.a((BiConsumer) this.owner, key, container);
                return;
            }
            case 2: {
                DrmSessionEventListener listener = (DrmSessionEventListener) this.arg1;
                Exception exception = (Exception) this.arg2;
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.owner, listener, exception);
                return;
            }
            case 3: {
                EmojiInitializer initializer = (EmojiInitializer) this.owner;
                AppLogger logger = (AppLogger) this.arg1;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg2;
                // Calling getClass throws NullPointerException right away when the owner is null.
                initializer.getClass();

                try {
                    // A null result means the device has no font provider; the exception thrown
                    // next sends control to the catch block below.
                    FontResult fontResult = BitmapUtils.findFontProvider(initializer.context);

                    if ( fontResult == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    EmojiCompatState state = (EmojiCompatState) fontResult.state;
                    Object lock = state.lock;

                    // The executor is stored while holding the state's own lock, so code that
                    // synchronizes on that lock sees the new value.
                    synchronized (lock) {

                        EmojiCompatState metadataRepo = (EmojiCompatState) fontResult.state;

                        metadataRepo.executor = executor;

                    }

                    // Loading starts only after the executor has been stored, and the InitRunnable
                    // carries the same logger and executor.
                    fontResult.state.load(new InitRunnable(
                            logger,
                            executor
                    ));
                } catch (Throwable error) {
                    // Any failure, including a missing font provider, is logged, and the executor
                    // is shut down so it takes no new tasks.
                    logger.logError(error);
                    executor.shutdown();
                }

                return;
            }
            case 4: {
                Intent intent = (Intent) this.arg1;
                TaskCompletionSource source = (TaskCompletionSource) this.arg2;
                EnhancedIntentService.a((EnhancedIntentService) this.owner, intent, source);
                return;
            }
            case 5: {
                MediaSourceEventListener listener = (MediaSourceEventListener) this.arg1;
                MediaLoadData loadData = (MediaLoadData) this.arg2;
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.owner, listener, loadData);
                return;
            }
            case 6: {
                Executor executor = (Executor) this.arg1;
                TaskCompletionSource source = (TaskCompletionSource) this.arg2;
                Utils.e((Callable) this.owner, executor, source);
                return;
            }
            // Reached for kind 7 and for any other value outside 0 to 6.
            default: {
                Format format = (Format) this.arg1;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.arg2;
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.owner, format, evaluation);
                return;
            }
        }
    }
}
