/*
 * Declares one static hook taking an ExoPlayer Renderer, a scale and a pan.
 */
package unnamed;

import com.google.android.exoplayer2.Renderer;

public abstract class RendererUtil {
    public static void adjustRenderer(Renderer renderer, float scale, float pan) {}
}
