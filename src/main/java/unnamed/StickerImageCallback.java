/*
 * Takes a loaded image as a Drawable and puts it into a StickerView as a StickerItem3 that records
 * filePath. Mode 3 adds a new sticker. Every other mode builds a replacement for the given sticker
 * that keeps its matrix, flips and opacity, and then calls replaceSticker. The replacing modes
 * differ only in the size arguments: mode 0 passes only the drawable, mode 1 the old sticker's
 * width and height, and any other value the old sticker's height twice. Failures are printed, not
 * thrown.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.ui.view.sticker.StickerView;

public final class StickerImageCallback implements Callback {

    /**
     * The caller chooses the mode here, while enabled is true in all three constructors.
     */
    public StickerImageCallback(SubEditorFragment owner, StickerItem sticker, String filePath, StickerView stickerView, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.sticker = sticker;
        this.filePath = filePath;
        this.enabled = true;
        this.stickerView = stickerView;
    }

    /**
     * Replaces the given sticker in mode 0, so the new item is built from the drawable alone.
     */
    public StickerImageCallback(SubEditorFragment owner, String filePath, StickerItem sticker, StickerView stickerView) {
        this.mode = 0;
        this.owner = owner;
        this.filePath = filePath;
        this.sticker = sticker;
        this.enabled = true;
        this.stickerView = stickerView;
    }

    /**
     * Mode 3: there is no sticker to replace, so the loaded image is added to the view as a new
     * sticker under the page's next sticker id.
     */
    public StickerImageCallback(SubEditorFragment owner, String filePath, StickerView stickerView) {
        this.mode = 3;
        this.owner = owner;
        this.filePath = filePath;
        this.sticker = null;
        this.enabled = true;
        this.stickerView = stickerView;
    }

    @Override
    public void onResourceReady(Object result) {
        // Any value that is not 3, 0 or 1 falls through to the default branch, which replaces the
        // sticker just as modes 0 and 1 do.
        switch (mode) {
            case 3: {
                Drawable drawable = (Drawable) result;
                try {
                    StickerItem3 stickerItem = new StickerItem3(drawable);
                    stickerItem.stickerImage = this.filePath;
                    stickerItem.enabled = this.enabled;
                    // The owner's counter is pre-incremented, so with nextStickerId at 4 the new
                    // sticker gets id 5 and the counter stays at 5 for the next add.
                    this.stickerView.addDrawableSticker(stickerItem, ++this.owner.nextStickerId);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            case 0: {
                Drawable drawable = (Drawable) result;
                try {
                    StickerItem3 stickerItem = new StickerItem3(drawable);
                    stickerItem.stickerImage = this.filePath;
                    // Opacity carries over only from a StickerItem3; any other sticker type yields
                    // 100.
                    stickerItem.setOpacity((int) (sticker instanceof StickerItem3 ? ((StickerItem3) sticker).opacity : 100));
                    stickerItem.enabled = this.enabled;
                    // The assignment hands over the old sticker's matrix object itself, so its
                    // position, scale and rotation carry over unchanged.
                    stickerItem.matrix = sticker.matrix;
                    stickerItem.flippedHorizontally = sticker.isFlippedHorizontally();
                    stickerItem.flippedVertically = sticker.isFlippedVertically();
                    // The reads of sticker above need it to be non-null. A null sticker throws
                    // inside the try, is only printed, and leaves the view unchanged.
                    this.stickerView.replaceSticker(stickerItem);
                    this.filePath.contains("U_Crop_Image_");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                Drawable drawable = (Drawable) result;
                try {
                    // The new item is sized to the old sticker's width and height, and setDrawable
                    // applies the same size again.
                    StickerItem3 stickerItem = new StickerItem3(drawable, sticker.getWidth(), sticker.getHeight());
                    stickerItem.setDrawable(drawable, sticker.getWidth(), sticker.getHeight());
                    stickerItem.stickerImage = this.filePath;
                    stickerItem.setOpacity((int) (sticker instanceof StickerItem3 ? ((StickerItem3) sticker).opacity : 100));
                    stickerItem.enabled = this.enabled;
                    stickerItem.matrix = sticker.matrix;
                    stickerItem.flippedHorizontally = sticker.isFlippedHorizontally();
                    stickerItem.flippedVertically = sticker.isFlippedVertically();
                    this.stickerView.replaceSticker(stickerItem);
                    this.filePath.contains("U_Crop_Image_");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                Drawable drawable = (Drawable) result;
                try {
                    // Where mode 1 passes width and height, this branch passes height twice, so an
                    // old 200 by 120 sticker gives 120 and 120.
                    StickerItem3 stickerItem = new StickerItem3(drawable, sticker.getHeight(), sticker.getHeight());
                    stickerItem.stickerImage = this.filePath;
                    stickerItem.setOpacity((int) (sticker instanceof StickerItem3 ? ((StickerItem3) sticker).opacity : 100));
                    stickerItem.enabled = this.enabled;
                    stickerItem.matrix = sticker.matrix;
                    stickerItem.flippedHorizontally = sticker.isFlippedHorizontally();
                    stickerItem.flippedVertically = sticker.isFlippedVertically();
                    this.stickerView.replaceSticker(stickerItem);
                    this.filePath.contains("U_Crop_Image_");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Nothing is held that needs releasing when the load is cleared.
     */
    @Override
    public void onLoadCleared() {
    }
    /**
     * Selects the branch taken in onResourceReady.
     */
    public final int mode;
    public final boolean enabled;
    public final String filePath;
    public final SubEditorFragment owner;
    public final StickerItem sticker;
    public final StickerView stickerView;
}
