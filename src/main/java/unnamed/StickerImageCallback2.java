/*
 * Image-load callback that adds the loaded drawable to the editor's image sticker view as a
 * sticker described by an ImageStickerJson. Both kind branches run the same steps. When the
 * position, size or angle is missing, the sticker is added at default placement; otherwise it is
 * built at the stored width and height and added animated from the stored position, using the
 * callback's x and y, the editor's base scale and the stored angle. Exceptions are printed and
 * swallowed, and clearing the load does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class StickerImageCallback2
        implements Callback {
    public final SubEditorFragment sticker;
    public final ImageStickerJson data;

    /**
     * Passed unchanged to addDrawableStickerAnimated, next to the position stored in data.
     */
    public final float x;
    public final float y;
    /**
     * Kind 0 and every other value run identical code in both callbacks.
     */
    public final int kind;

    public StickerImageCallback2(SubEditorFragment sticker, ImageStickerJson data, float x, float y, int kind) {
        this.kind = kind;
        this.sticker = sticker;
        this.data = data;
        this.x = x;
        this.y = y;
    }

    private final void releaseDrawable() {
    }

    private final void resetDrawable() {
    }

    @Override
    public final void onResourceReady(Object target) {
        switch (kind) {
            case 0:
                Drawable resource = (Drawable) target;

                Float xPos = null;
                // If reading the x position throws, the error is printed and no sticker is added.
                try {
                    xPos = data.getXPos();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                SubEditorFragment sticker = this.sticker;
                try {
                // Any null among position, size and angle selects the plain add, which also keeps
                // the else branch from unboxing a null width or height.
                if (xPos == null
                        || data.getYPos() == null
                        || data.getHeight() == null
                        || data.getWidth() == null
                        || data.getAngle() == null
                ) {
                    // Built from the drawable alone, so the sticker view picks its size and
                    // placement.
                    StickerItem3 item = new StickerItem3(resource);
                    item.stickerImage = data.getImageStickerImage();
                    item.setOpacity(data.getOpacity());
                    sticker.imageStickerView.addDrawableSticker(item, data.getId());

                    }else {
                        // Takes the stored width and height as its size, converted from boxed
                        // values to float.
                        StickerItem3 item = new StickerItem3(
                                resource,
                                data.getWidth().floatValue(),
                                data.getHeight().floatValue()
                        );
                        item.stickerImage = data.getImageStickerImage();
                        item.setOpacity(data.getOpacity());
                        sticker.imageStickerView.addDrawableStickerAnimated(
                                item,
                                data.getId(),
                                data.getXPos(),
                                data.getYPos(),
                                x,
                                y,
                                SubEditorFragment.baseScale,
                                data.getAngle(),
                                false
                        );
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                return;
            default:
                // Same steps as kind 0, with the same null test and the same two ways of adding.
                Drawable resource1 = (Drawable) target;

                Float xPos1 = null;
                try {
                    xPos1 = data.getXPos();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                SubEditorFragment editor = this.sticker;
                try {
                    if (xPos1 == null
                            || data.getYPos() == null
                            || data.getHeight() == null
                            || data.getWidth() == null
                            || data.getAngle() == null
                    ) {
                        StickerItem3 item = new StickerItem3(resource1);
                        item.stickerImage = data.getImageStickerImage();
                        item.setOpacity(data.getOpacity());
                        editor.imageStickerView.addDrawableSticker(item, data.getId());

                    }else {
                        StickerItem3 item = new StickerItem3(
                                resource1,
                                data.getWidth().floatValue(),
                                data.getHeight().floatValue()
                        );
                        item.stickerImage = data.getImageStickerImage();
                        item.setOpacity(data.getOpacity());
                        editor.imageStickerView.addDrawableStickerAnimated(
                                item,
                                data.getId(),
                                data.getXPos(),
                                data.getYPos(),
                                x,
                                y,
                                SubEditorFragment.baseScale,
                                data.getAngle(),
                                false
                        );
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                return;
        }
    }

    /**
     * Nothing is released or reset when the load is cleared, whatever the kind.
     */
    @Override
    public final void onLoadCleared() {
        switch (kind) {
            case 0:

                return;
            default:
                return;
        }
    }
}
