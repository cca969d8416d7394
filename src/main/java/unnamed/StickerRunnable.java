/*
 * Defers placing a sticker in a sticker view until the runnable runs, for example after it is
 * posted. The kind picks the view method: 0 calls placeSticker, 1 calls placeStickerCentered and
 * any other value calls placeStickerWithBaseScale. Every call receives the same index, edges and
 * angle. The text item constructor always uses kind 2.
 */
package unnamed;

import com.ui.view.sticker.StickerView;

public final class StickerRunnable implements Runnable {
    public final int kind;
    public final float left;
    public final float right;
    public final float top;
    public final StickerView view;
    public final StickerItem sticker;
    public final float bottom;
    public final int index;
    public final double angle;

    /**
     * The w and flag arguments are not kept, so only kind, index, edges and angle reach run.
     */
    public StickerRunnable(StickerView view, StickerItem3 stickerItem, int index, float left, float top, float right, float bottom, float w, double angle, boolean flag, int kind) {
        this.kind = kind;
        this.view = view;
        this.sticker = stickerItem;
        this.index = index;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.angle = angle;
    }

    /**
     * Fixes the kind at 2, so text items always go through placeStickerWithBaseScale.
     */
    public StickerRunnable(StickerView view, TextItem textItem, int index, float left, float top, float right, float bottom, double angle) {
        this.kind = 2;
        this.view = view;
        this.sticker = textItem;
        this.index = index;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.angle = angle;
    }

    @Override
    public final void run() {
        int i = this.kind;
        StickerView view = this.view;
        switch (i) {
            case 0:
                view.placeSticker(this.sticker, this.index, this.left, this.top, this.right, this.bottom, this.angle);
                return;
            case 1:
                view.placeStickerCentered(this.sticker, this.index, this.left, this.top, this.right, this.bottom, this.angle);
                return;
            default:
                view.placeStickerWithBaseScale(this.sticker, this.index, this.left, this.top, this.right, this.bottom, this.angle);
                return;
        }
    }
}
