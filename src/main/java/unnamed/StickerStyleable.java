/*
 * Gives StickerView's attribute array a fixed name outside R, to be passed to
 * obtainStyledAttributes.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Attribute arrays of the app's custom views. StickerView reads, by index: 0 border alpha,
 * 1 border colour, 3 border width, 4 bring to front on touch, 5 show border, 6 show icons.
 */
public final class StickerStyleable {
    public static final int[] StickerView = R.styleable.StickerView;

    private StickerStyleable() {
    }
}
