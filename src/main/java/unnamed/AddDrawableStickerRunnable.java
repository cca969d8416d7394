/*
 * Defers adding one sticker until the posted runnable runs, then passes the view, sticker and id
 * captured at creation to addStickerFit.
 */
package unnamed;

import com.ui.view.sticker.StickerView;

/**
 * Adds a drawable sticker once the StickerView has been laid out, since the fit uses its size.
 */
public final class AddDrawableStickerRunnable implements Runnable {

    public final StickerView view;
    public final StickerItem3 sticker;
    public final int id;

    public AddDrawableStickerRunnable(StickerView view, StickerItem3 sticker, int id) {
        this.view = view;
        this.sticker = sticker;
        this.id = id;
    }

    @Override
    public void run() {
        view.addStickerFit(sticker, id, 1);
    }
}
