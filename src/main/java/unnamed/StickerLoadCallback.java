/*
 * Turns a drawable delivered by the image loader into a configured StickerItem3 and adds it to the
 * page's StickerView under the stored sticker's id. Every property of the stored StickerItem2 is
 * copied onto the item before it is added, so the view never holds it half set up. The canvas size
 * is captured when the load starts and used when it completes.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.ui.view.sticker.StickerView;

/**
 * Load callback of the page editor for a logo sticker (StickerItem2) added back by undo or redo:
 * the loaded drawable becomes a new StickerItem3 on the page's sticker layer. kind only tags the
 * load path (0 URL, 1 file, 2 offline asset, 3 image base URL); all place the sticker alike. A
 * sticker without a stored position, size or angle is fitted in by the view; otherwise it is
 * placed at its stored geometry against the canvas size.
 */
public final class StickerLoadCallback implements Callback {
    public final SubEditorFragment editor;
    public final StickerItem2 sticker;
    public final float canvasWidth;
    public final float canvasHeight;
    public final int kind;

    public StickerLoadCallback(SubEditorFragment editor, StickerItem2 sticker, float canvasWidth, float canvasHeight, int kind) {
        this.editor = editor;
        this.sticker = sticker;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Object resource) {
        // The loader must deliver a Drawable; any other type fails this cast, which sits outside
        // the try.
        Drawable drawable = (Drawable) resource;
        try {
            StickerView stickerView = editor.stickerView;
            // The editor's view can be gone by the time the load finishes; the sticker is then
            // dropped.
            if (stickerView == null) {
                return;
            }
            // Any single missing value sends the sticker to the view's default placement, even if
            // the other values are stored.
            boolean noGeometry = sticker.getXPos() == null || sticker.getYPos() == null
                    || sticker.getWidth() == null || sticker.getHeight() == null || sticker.getAngle() == null;
            StickerItem3 item = noGeometry
                    ? new StickerItem3(drawable)
                    : new StickerItem3(drawable, sticker.getWidth(), sticker.getHeight());
            item.setImagePath(sticker.getStickerImage());
            item.setOpacity(sticker.getOpacity());
            item.setColorChangeable(sticker.getStickerColorChange());
            item.setStickerVisible(sticker.getStickerVisible());
            item.setLinkJson(sticker.getLinkJson());
            item.setLinkAdded(sticker.getLinkAdded());
            // Colour is applied only when recolouring is enabled and a colour string is stored. If
            // parseColor rejects the string it throws, and the catch below then drops the whole
            // sticker.
            if (sticker.getStickerColorChange() && sticker.getColor() != null && !sticker.getColor().isEmpty()) {
                item.setStickerColor(Color.parseColor(AppUtils.normalizeColor(sticker.getColor())));
            }
            if (noGeometry) {
                stickerView.addDrawableSticker(item, sticker.getId());
            } else {
                // Stored width and height already sized the item above; x, y and angle are placed
                // here relative to canvasWidth and canvasHeight.
                stickerView.addDrawableStickerAnimated(item, sticker.getId(), sticker.getXPos(), sticker.getYPos(), canvasWidth, canvasHeight, SubEditorFragment.baseScale, sticker.getAngle(), false);
            }
        } catch (Throwable e) {
            // Any failure, including a bad colour, only prints the stack trace, so nothing thrown
            // inside the try leaves this method.
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadCleared() {
    }
}
