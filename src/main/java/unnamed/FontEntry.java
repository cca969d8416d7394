/*
 * A plain mutable holder; both fields stay null until a caller assigns them.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * One font bundled in the app's assets: its asset path ("fonts/...") and the typeface loaded from
 * it.
 */
public final class FontEntry {
    public Typeface typeface;
    public String path;
}
