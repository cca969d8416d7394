/*
 * Placement lives entirely in the inherited matrix. draw wraps it in save and restore so the next
 * sticker starts from an untransformed canvas, and the bounds are reset to the drawable's
 * intrinsic size on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Sticker of the shape cropper's sticker view: one drawable at its intrinsic size, placed by the
 * sticker matrix.
 */
public class DrawableSticker extends StickerBase {
    public Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Draws the drawable through the sticker matrix. */
    public final void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(this.matrix);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        canvas.restore();
    }
}
