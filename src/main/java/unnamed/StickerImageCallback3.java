/*
 * Turns a loaded image drawable into a sticker on a sticker view. On load it wraps the drawable in
 * a new sticker item with full opacity and the image name recorded. It then adds the item under
 * the fragment's newly raised sticker counter. Failures while building or adding the sticker are
 * printed, and that image is not added.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.ui.view.sticker.StickerView;

public final class StickerImageCallback3 implements Callback {
    public final SubEditorFragment owner;
    public final String name;
    public final boolean replace;
    public final StickerView stickerView;

    public StickerImageCallback3(SubEditorFragment subEditorFragment, String name, StickerView stickerView) {
        this.owner = subEditorFragment;
        this.name = name;
        this.replace = true;
        this.stickerView = stickerView;
    }

    @Override
    public final void onResourceReady(Object result) {
        Drawable drawable = (Drawable) result;
        String imageName = this.name;
        SubEditorFragment subEditorFragment = this.owner;
        try {
            StickerItem3 sticker = new StickerItem3(drawable);
            // Raised before it is read below, so a counter at 0 gives the new sticker id 1 and
            // each load gets the next number.
            subEditorFragment.nextStickerId++;
            sticker.stickerImage = imageName;
            sticker.setOpacity(100);
            sticker.enabled = this.replace;
            StickerView stickerView = this.stickerView;
            int id = subEditorFragment.nextStickerId;
            stickerView.addDrawableSticker(sticker, id);
            imageName.contains("U_Crop_Image_");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onLoadCleared() {
    }
}
