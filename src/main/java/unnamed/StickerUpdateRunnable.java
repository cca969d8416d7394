/*
 * Defers one addStickerWithMatrix call on a StickerView: the constructor captures the item, index,
 * point array, scale, text layer data and card data, and run passes them unchanged. The points
 * array is stored by reference, so changes made before run reach the view.
 */
package unnamed;

import com.ui.view.sticker.StickerView;

public final class StickerUpdateRunnable implements Runnable{

    public final StickerView view;
    public final StickerItem path;
    public final int index;
    public final float[] points;
    public final float scale;
    public final TextLayerData listener;
    public final CardData sticker;

    public StickerUpdateRunnable(StickerView view, TextItem path, int index, float[] points, float scale, TextLayerData listener, CardData sticker) {
        this.view = view;
        this.path = path;
        this.index = index;
        this.points = points;
        this.scale = scale;
        this.listener = listener;
        this.sticker = sticker;
    }

    @Override
    public final void run() {
        view.addStickerWithMatrix(path, index, points, scale, listener, sticker);
    }
}
