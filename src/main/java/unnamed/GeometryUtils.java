package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * Helpers of the animation renderer: a shared scratch point, linear interpolation, and the
 * matching of content names against a key path.
 */
public final class GeometryUtils {

    /** A point reused while computing paths, to avoid allocations while drawing. */
    public static final PointF scratchPoint = new PointF();

    private GeometryUtils() {
    }

    /** Linear interpolation: start at fraction 0, end at fraction 1. */
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    /**
     * When keyPath fully resolves to the content's name at depth, adds the partial key path
     * extended by that name, resolved to the content, to accumulator.
     */
    public static void collectMatches(MatchState keyPath, int depth, List accumulator, MatchState currentPartialKeyPath, NamedItem content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            MatchState partial = currentPartialKeyPath.addKey(content.getName());
            accumulator.add(partial.resolve(content));
        }
    }
}
