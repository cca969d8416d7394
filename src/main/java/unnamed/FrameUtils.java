/*
 * Runs a Runnable on the next display frame of the calling thread's Choreographer.
 */
package unnamed;

import android.view.Choreographer;

public abstract class FrameUtils {
    public static void postFrame(final Runnable call) {
        Choreographer.getInstance().postFrameCallback(new RunnableFrameCallback(call));
    }
}
