package unnamed;

import android.graphics.Typeface;

/**
 * Holds either a typeface or a resource id.
 */
public final class FontSource {

    public final Typeface typeface;

    public final int resId;

    public FontSource(Typeface typeface) {

        this.typeface = typeface;
        // resId 0 marks the typeface form; a null typeface marks the resource form.
        this.resId = 0;

    }

    public FontSource(int resId) {
        this.typeface = null;
        this.resId = resId;
    }
}
