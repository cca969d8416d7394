/*
 * RecyclerView layout params with one extra LayoutConfig slot; each constructor only hands its
 * arguments to the matching RecyclerView.LayoutParams constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class StickerLayoutParams
        extends androidx.recyclerview.widget.RecyclerView.LayoutParams {
    /**
     * Stays null until assigned, since no constructor sets it.
     */
    public LayoutConfig config;

    public StickerLayoutParams(int width, int height) {
        super(width, height);
    }

    public StickerLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public StickerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public StickerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
