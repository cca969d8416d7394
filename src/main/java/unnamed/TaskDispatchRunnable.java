/*
 * Packs one of seventeen deferred actions into a single Runnable: kind picks the action, and
 * target and argument are cast to the types that action needs only when run executes. Most kinds
 * forward the pair to one static library method; the others run a queued task, log and rethrow a
 * fragment policy violation, schedule a delayed main-thread task or deliver a loaded Typeface.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.messaging.ImageDownload;

import java.io.IOException;
import java.util.Random;

public final class TaskDispatchRunnable implements Runnable {
    /**
     * 0 to 15 have their own case; every other value uses the default, which expects a video event
     * dispatcher and an Exception.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskDispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Runnable task = ((Runnable) this.argument);
                FontPickerRegistry registry = ((FontPickerRegistry) this.target);
                // getClass() makes a null registry fail with NullPointerException before the task
                // runs.
                registry.getClass();
                // The finally block calls runNext even when the task throws.
                try {
                    task.run();
                    return;
                } finally {
                    registry.runNext();
                }
            case 1:
                // Kinds 1 to 4, 6 to 8, 10, 12 to 15 and the default each pass target and argument
                // straight to one static library method.
                AudioRendererEventListener.EventDispatcher.c(((AudioRendererEventListener.EventDispatcher) this.target), ((String) this.argument));
                return;
            case 2:
                Callables.a(((Supplier) this.target), (Runnable) this.argument);
                return;
            case 3:
                DownloadHelper.c(((DownloadHelper) this.target), ((IOException) this.argument));
                return;
            case 4:
                DownloadHelper.f(((DownloadHelper) this.target), ((DownloadHelper.Callback) this.argument));
                return;
            case 5:
                PolicyViolation violation = ((PolicyViolation) this.argument);
                // The violation is logged with the target as the fragment name and then thrown out
                // of run, so the caller of run receives it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + ((String) this.target), violation);
                throw violation;
            case 6:
                ImageDownload.d(((ImageDownload) this.target), ((TaskCompletionSource) this.argument));
                return;
            case 7:
                JobInfoSchedulerService.a(((JobInfoSchedulerService) this.target), ((JobParameters) this.argument));
                return;
            case 8:
                NetworkTypeObserver.a(((NetworkTypeObserver) this.target), ((NetworkTypeObserver.Listener) this.argument));
                return;
            case 9:
                ProfileInstallerInitializer profileInstallerInitializer = ((ProfileInstallerInitializer) this.target);
                profileInstallerInitializer.getClass();
                // The delay is 5000 ms plus Random.nextInt(1000), giving 5000 to 5999 ms; Math.max
                // keeps the nextInt bound at least 1.
                int minDelayForDelayedFallback = 5000;
                // API 28 and above get the handler from HandlerFactory; older releases construct a
                // plain Handler on the main looper.
                Handler handler = (Build.VERSION.SDK_INT >= 28
                        ? HandlerFactory.createHandler(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper()));
                int maxDelayForDelayedFallback = 1000;
                Context context = ((Context) this.argument);
                // The posted ContextTaskRunnable receives the argument as its Context and kind 1.
                handler.postDelayed(new ContextTaskRunnable(context, 1), new Random().nextInt(Math.max(maxDelayForDelayedFallback, 1)) + minDelayForDelayedFallback);
                return;
            case 10:
                RemovalListeners.a(((RemovalListener) this.target), ((RemovalNotification) this.argument));
                return;
            case 11:
                ((FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 12:
                ServerSideAdInsertionMediaSource.a(((ServerSideAdInsertionMediaSource) this.target), ((ImmutableMap) this.argument));
                return;
            case 13:
                SphericalGLSurfaceView.b(((SphericalGLSurfaceView) this.target), ((SurfaceTexture) this.argument));
                return;
            case 14:
                VideoRendererEventListener.EventDispatcher.f(((VideoRendererEventListener.EventDispatcher) this.target), ((VideoSize) this.argument));
                return;
            case 15:
                VideoRendererEventListener.EventDispatcher.j(((VideoRendererEventListener.EventDispatcher) this.target), ((String) this.argument));
                return;
            default:
                VideoRendererEventListener.EventDispatcher.b(((VideoRendererEventListener.EventDispatcher) this.target), ((Exception) this.argument));
                return;
        }
    }
}
