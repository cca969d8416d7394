/*
 * Wraps a Drawable as a sticker whose local box starts at 0,0. The box's size comes from the
 * explicit width and height when they are positive, and from the drawable otherwise. draw maps
 * that box into the view through the inherited matrix, so moving, scaling or rotating the sticker
 * never touches realBounds. realBounds is computed in each constructor and again in setDrawable,
 * the only places the size can change. setDrawable reapplies the stored opacity, so a replaced
 * image keeps the sticker's transparency.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A sticker drawn from a Drawable (image stickers, graphics, shapes and the StickerView's corner
 * icons). Its local box is the drawable's intrinsic size, or the width and height given to the
 * constructor or to setDrawable. Opacity is a percentage (0 to 100) applied as drawable alpha,
 * and a sticker can carry a link whose bounds follow the sticker.
 */
public class StickerItem3 extends StickerItem {

    /**
     * Null after release; draw then does nothing, and the size falls back to width and height.
     */
    public Drawable drawable;
    /**
     * Final and updated in place, so any reference to it sees the new size after setDrawable.
     */
    public final Rect realBounds;
    /**
     * Kept as a percentage, not as alpha. The constructors don't apply it, so a new sticker's
     * drawable keeps its own alpha until setOpacity or setDrawable runs.
     */
    public float opacity = 100f;
    public boolean hasLinkData;
    public LinkJson linkData;
    /**
     * Zero or negative means the drawable's intrinsic size is used instead.
     */
    public float width;
    public float height;

    public StickerItem3(Drawable drawable) {
        this.drawable = drawable;
        // width and height are still 0 here, so the box is the drawable's intrinsic size. A
        // drawable with no intrinsic size reports -1, which gives an empty box.
        this.realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    /** A sticker whose box is width by height whatever the drawable's own size. */
    public StickerItem3(Drawable drawable, float width, float height) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
        this.realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        // save and restore keep this sticker's matrix from reaching whatever is drawn after it.
        canvas.save();
        canvas.concat(matrix);
        // Bounds are reset on every draw, so the drawable is always drawn in the local box
        // whatever bounds it held before.
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        if (width > 0f) {
            // Truncated toward zero: a width of 120.9 gives 120.
            return (int) width;
        }
        return drawable != null ? drawable.getIntrinsicWidth() : 0;
    }

    @Override
    public int getHeight() {
        if (height > 0f) {
            return (int) height;
        }
        return drawable != null ? drawable.getIntrinsicHeight() : 0;
    }

    @Override
    public LinkJson getLinkJson() {
        return linkData;
    }

    @Override
    public String getText() {
        // Drawable stickers carry no text.
        return null;
    }

    @Override
    public Boolean isLinkAdded() {
        return hasLinkData;
    }

    @Override
    public void release() {
        // Only the drawable reference is dropped; width and height stay, so the size becomes the
        // explicit one or 0.
        drawable = null;
    }

    /** Opacity 0 to 100; 100 gives alpha 255 and 50 gives 127. */
    @Override
    public StickerItem setOpacity(int opacity) {
        this.opacity = opacity;
        if (drawable != null) {
            // The cast truncates and nothing is clamped here, so the caller must keep opacity
            // within 0 to 100.
            drawable.setAlpha((int) (opacity * 2.55d));
        }
        return this;
    }

    @Override
    public StickerItem setDrawable(Drawable drawable, float width, float height) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
        // Must run after width and height are stored, since getWidth and getHeight read them;
        // passing 0 for both restores the drawable's intrinsic size.
        realBounds.set(0, 0, getWidth(), getHeight());
        if (drawable != null) {
            // Reapplies the stored percentage so the new drawable matches the opacity the sticker
            // already had.
            drawable.setAlpha((int) (opacity * 2.55d));
        }
        return this;
    }

    @Override
    public void setLinkAdded(boolean linkAdded) {
        this.hasLinkData = linkAdded;
    }

    @Override
    public void setLinkJson(LinkJson linkJson) {
        this.linkData = linkJson;
    }
}
