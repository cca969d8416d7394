/*
 * Builds a new StickerItem3 from the loaded drawable at the old sticker's width and height and
 * copies its state across. It then asks the StickerView to replace the old sticker with the new
 * one. A failure before replaceSticker is caught and printed, and the old sticker stays in place.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.ui.view.sticker.StickerView;

/**
 * Image-load callback of SubEditorFragment.applyStickerImageEffect: the loaded image takes the
 * place of the given image sticker at the same size, keeping its path, opacity, matrix and flips.
 * Undo and redo use it to put back a sticker's earlier or later image.
 */
public final class StickerImageUpdater implements Callback {
    public final StickerItem3 sticker;
    public final String filePath;
    public final StickerView stickerView;

    public StickerImageUpdater(StickerItem3 sticker, String filePath, StickerView stickerView) {
        this.sticker = sticker;
        this.filePath = filePath;
        this.stickerView = stickerView;
    }

    @Override
    public void onResourceReady(Object resource) {
        try {
            Drawable drawable = (Drawable) resource;
            StickerItem3 item = new StickerItem3(drawable, sticker.getWidth(), sticker.getHeight());
            // The path comes from the filePath given to the constructor, not from the old sticker.
            item.stickerImage = this.filePath;
            item.setOpacity((int) sticker.opacity);
            item.enabled = sticker.enabled;
            // The matrix object is shared, not copied, so the new sticker takes over the old one's
            // transform directly.
            item.matrix = sticker.matrix;
            item.flippedHorizontally = sticker.isFlippedHorizontally();
            item.flippedVertically = sticker.isFlippedVertically();
            this.stickerView.replaceSticker(item);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadCleared() {
    }
}
