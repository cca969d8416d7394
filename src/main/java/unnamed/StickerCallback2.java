/*
 * Turns a loaded drawable into a new StickerItem3, copying image path, opacity, colour settings,
 * visibility and link data from the StickerItem2 record. It then places the new sticker on the
 * editor's StickerView with the stored position, canvas size and angle. Across kinds, the code
 * shown differs only in whether the old sticker is removed first and whether placement is plain or
 * animated. Errors while building are caught and printed, so a failure after removal leaves the
 * page without that sticker.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.ui.view.sticker.StickerView;

/**
 * Load callback of the page editor for a logo sticker (StickerItem2) whose image comes from a URL:
 * the loaded drawable becomes a StickerItem3 on the page's sticker layer, set up the same way as
 * the page's file and asset branches do it. kind tells the load paths apart: 0 and 1 rebuild a
 * sticker that was not re-edited (saved placement), 2 and 3 a re-edited one, 4 and 5 add a new
 * sticker, 6 and 7 replace one changed by undo or redo. Every kind but 4 and 5 first removes the
 * sticker with the same id.
 */
public final class StickerCallback2 implements Callback {
    public final SubEditorFragment editor;
    public final StickerItem2 sticker;
    public final float width;
    public final float height;
    public final float x;
    public final float y;
    public final float canvasWidth;
    public final float canvasHeight;
    public final double angle;
    /**
     * Values outside 0 to 7 behave like 2 and 3: the old sticker is removed first, then placed
     * with animation.
     */
    public final int kind;

    public StickerCallback2(SubEditorFragment editor, StickerItem2 sticker, float width, float height, float x, float y, float canvasWidth, float canvasHeight, double angle, int kind) {
        this.editor = editor;
        this.sticker = sticker;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.angle = angle;
        this.kind = kind;
    }

    /** Same fields, with the size given before the sticker (the page's add paths). */
    public StickerCallback2(SubEditorFragment editor, float width, float height, StickerItem2 sticker, float x, float y, float canvasWidth, float canvasHeight, double angle, int kind) {
        // Delegates with the arguments reordered; both constructors set the same fields.
        this(editor, sticker, width, height, x, y, canvasWidth, canvasHeight, angle, kind);
    }

    @Override
    public void onResourceReady(Object resource) {
        // The cast sits before the try, so only failures in building and placing the sticker are
        // caught below.
        Drawable drawable = (Drawable) resource;
        try {
            StickerView stickerView = editor.stickerView;
            // A null sticker view drops the result with nothing removed or added.
            if (stickerView == null) {
                return;
            }
            // Removing by id first keeps a rebuild from leaving two stickers with one id; kinds 4
            // and 5 add a sticker that is not yet on the page.
            if (kind != 4 && kind != 5) {
                stickerView.removeStickerById(sticker.getId());
            }
            // Size comes from the stored width and height, not from the drawable's own bounds.
            StickerItem3 item = new StickerItem3(drawable, width, height);
            item.setImagePath(sticker.getStickerImage());
            item.setOpacity(sticker.getOpacity());
            item.setColorChangeable(sticker.getStickerColorChange());
            item.setStickerVisible(sticker.getStickerVisible());
            item.setLinkJson(sticker.getLinkJson());
            item.setLinkAdded(sticker.getLinkAdded());
            // A colour is applied only when colour change is on and a non-empty colour is stored.
            if (sticker.getStickerColorChange() && sticker.getColor() != null && !sticker.getColor().isEmpty()) {
                // Color.parseColor throws on a string it cannot read, and the catch below then
                // drops the whole sticker.
                item.setStickerColor(Color.parseColor(AppUtils.normalizeColor(sticker.getColor())));
            }
            // Kinds 0 and 1 restore a saved placement without animation; every other kind uses the
            // animated add.
            if (kind == 0 || kind == 1) {
                // baseScale is a static of SubEditorFragment, so every sticker built here gets the
                // same scale value.
                stickerView.addDrawableStickerAtPosition(item, sticker.getId(), x, y, canvasWidth, canvasHeight, SubEditorFragment.baseScale, angle, false);
            } else {
                stickerView.addDrawableStickerAnimated(item, sticker.getId(), x, y, canvasWidth, canvasHeight, SubEditorFragment.baseScale, angle, false);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadCleared() {
    }
}
