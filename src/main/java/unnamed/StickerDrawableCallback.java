/*
 * Places a freshly loaded image as a sticker on the editor fragment's imageStickerView.
 * onResourceReady casts the loaded resource to a Drawable, wraps it in a StickerItem3 at x and y,
 * copies the image reference and opacity from the sticker JSON and adds it under the JSON's id
 * with the stored offsets, angle, scale, duration and the shared SubEditorFragment.baseScale. kind
 * selects the variant: 0 and 1 replace any sticker with that id and add it at position, 4 and 5
 * add animated without removing, and every other kind replaces and adds animated.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class StickerDrawableCallback implements Callback {

    /**
     * Fragment whose imageStickerView receives the sticker; its class also holds the static
     * baseScale passed to every add.
     */
    public final SubEditorFragment stickerView;
    /**
     * Position handed to the StickerItem3 constructor; the offsets below go separately to the add
     * call.
     */
    public final float x;
    public final float y;
    /**
     * Supplies the id used for removal and placement, plus the image reference and opacity copied
     * onto the new item.
     */
    public final ImageStickerJson sticker;
    public final float offsetX;
    public final float offsetY;
    public final float angle;
    public final float scale;
    /**
     * Passed unchanged to both add methods along with angle and scale.
     */
    public final double duration;
    /**
     * Chooses the removal and add variant in onResourceReady; values above 6 behave like 6.
     */
    public final int kind;

    public StickerDrawableCallback(SubEditorFragment stickerView, float x, float y, ImageStickerJson sticker, float offsetX, float offsetY, float angle, float scale, double duration, int kind) {
        this.stickerView = stickerView;
        this.x = x;
        this.y = y;
        this.sticker = sticker;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.angle = angle;
        this.scale = scale;
        this.duration = duration;
        this.kind = kind;
    }
    /**
     * Sets the same fields as the other constructor; only the position of sticker relative to x
     * and y in the parameter list differs.
     */
    public StickerDrawableCallback(SubEditorFragment stickerView, ImageStickerJson sticker, float x, float y, float offsetX, float offsetY, float angle, float scale, double duration, int kind) {
        this.stickerView = stickerView;
        this.x = x;
        this.y = y;
        this.sticker = sticker;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.angle = angle;
        this.scale = scale;
        this.duration = duration;
        this.kind = kind;
    }

    private final void onFailureKindZero() {}

    private final void onFailureKindOne() {}

    private final void onFailureKindTwo() {}

    private final void onFailureKindThree() {}

    private final void onFailureKindFour() {}

    private final void onFailureKindFive() {}

    private final void onFailureKindSix() {}

    private final void onFailureKindSeven() {}

    @Override
    public final void onLoadCleared() {
        int kind = this.kind;
    }

    @Override
    public final void onResourceReady(final Object loader) {
        switch (kind){
            // Kinds 0 and 1 share one body and are the only variants that use
            // addDrawableStickerAtPosition rather than the animated add.
            case 0: {
                // The cast sits outside the try, so a resource that is not a Drawable throws
                // ClassCastException to the caller instead of being printed.
                Drawable drawable = (Drawable) loader;
                try {
                    // Any sticker already registered under this id is removed before the new item
                    // is added under the same id.
                    stickerView.imageStickerView.removeStickerById(sticker.getId());
                    final StickerItem3 imageSticker = new StickerItem3(drawable, x, y);
                    imageSticker.stickerImage = sticker.getImageStickerImage();
                    imageSticker.setOpacity(sticker.getOpacity());
                    stickerView.imageStickerView.addDrawableStickerAtPosition(imageSticker, sticker.getId(), offsetX, offsetY, angle, scale, SubEditorFragment.baseScale, duration, false);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                Drawable drawable = (Drawable) loader;
                try {
                    stickerView.imageStickerView.removeStickerById(sticker.getId());
                    final StickerItem3 imageSticker = new StickerItem3(drawable, x, y);
                    imageSticker.stickerImage = sticker.getImageStickerImage();
                    imageSticker.setOpacity(sticker.getOpacity());
                    stickerView.imageStickerView.addDrawableStickerAtPosition(imageSticker, sticker.getId(), offsetX, offsetY, angle, scale, SubEditorFragment.baseScale, duration, false);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            // Kinds 2 and 3 replace the sticker and use the animated add.
            case 2: {
                Drawable drawable = (Drawable) loader;
                try {
                    stickerView.imageStickerView.removeStickerById(sticker.getId());
                    final StickerItem3 imageSticker = new StickerItem3(drawable, x, y);
                    imageSticker.stickerImage = sticker.getImageStickerImage();
                    imageSticker.setOpacity(sticker.getOpacity());
                    stickerView.imageStickerView.addDrawableStickerAnimated(imageSticker, sticker.getId(), offsetX, offsetY, angle, scale, SubEditorFragment.baseScale, duration, false);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                Drawable drawable = (Drawable) loader;
                try {
                    stickerView.imageStickerView.removeStickerById(sticker.getId());
                    final StickerItem3 imageSticker = new StickerItem3(drawable, x, y);
                    imageSticker.stickerImage = sticker.getImageStickerImage();
                    imageSticker.setOpacity(sticker.getOpacity());
                    stickerView.imageStickerView.addDrawableStickerAnimated(imageSticker, sticker.getId(), offsetX, offsetY, angle, scale, SubEditorFragment.baseScale, duration, false);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            // Kinds 4 and 5 skip removeStickerById, so the add goes ahead even if a sticker with
            // this id is already present.
            case 4: {
                Drawable drawable = (Drawable) loader;
                try {
                    final StickerItem3 imageSticker = new StickerItem3(drawable, x, y);
                    imageSticker.stickerImage = sticker.getImageStickerImage();
                    imageSticker.setOpacity(sticker.getOpacity());
                    stickerView.imageStickerView.addDrawableStickerAnimated(imageSticker, sticker.getId(), offsetX, offsetY, angle, scale, SubEditorFragment.baseScale, duration, false);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            case 5: {
                Drawable drawable = (Drawable) loader;
                try {
                    final StickerItem3 imageSticker = new StickerItem3(drawable, x, y);
                    imageSticker.stickerImage = sticker.getImageStickerImage();
                    imageSticker.setOpacity(sticker.getOpacity());
                    stickerView.imageStickerView.addDrawableStickerAnimated(imageSticker, sticker.getId(), offsetX, offsetY, angle, scale, SubEditorFragment.baseScale, duration, false);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            case 6: {
                Drawable drawable = (Drawable) loader;
                try {
                    stickerView.imageStickerView.removeStickerById(sticker.getId());
                    final StickerItem3 imageSticker = new StickerItem3(drawable, x, y);
                    imageSticker.stickerImage = sticker.getImageStickerImage();
                    imageSticker.setOpacity(sticker.getOpacity());
                    stickerView.imageStickerView.addDrawableStickerAnimated(imageSticker, sticker.getId(), offsetX, offsetY, angle, scale, SubEditorFragment.baseScale, duration, false);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            // Kind 7 and any other unlisted value run the same code as kind 6.
            default: {
                Drawable drawable = (Drawable) loader;
                try {
                    stickerView.imageStickerView.removeStickerById(sticker.getId());
                    final StickerItem3 imageSticker = new StickerItem3(drawable, x, y);
                    imageSticker.stickerImage = sticker.getImageStickerImage();
                    imageSticker.setOpacity(sticker.getOpacity());
                    stickerView.imageStickerView.addDrawableStickerAnimated(imageSticker, sticker.getId(), offsetX, offsetY, angle, scale, SubEditorFragment.baseScale, duration, false);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

}
