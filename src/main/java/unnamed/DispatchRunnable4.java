/*
 * Holds one deferred call, with its target object and boolean flag, so it can be posted and run
 * later. Kind 0 passes them to an audio event dispatcher helper. Any other kind casts the target
 * to a View and passes it to a view utility.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.material.internal.ViewUtils;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public DispatchRunnable4(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) this.target, this.flag);
                return;
            default:
                ViewUtils.a((View) this.target, this.flag);
                return;
        }
    }
}
