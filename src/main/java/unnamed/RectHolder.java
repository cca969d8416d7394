/*
 * Holds a shared instance and one static RectF that every caller of this class shares.
 */
package unnamed;

import android.graphics.RectF;

public final class RectHolder implements RandomSource {
    public static final RectHolder INSTANCE = new RectHolder();

    public static final RectF tempRect = new RectF();
}
