/*
 * One Runnable type for several jobs posted on a SubEditorFragment. The constructor's kind selects
 * the branch in run, and kinds without a branch do nothing. It reads the page's fields only when
 * it runs, so each branch allows for views that may be null by then. Kind 0 stores its new
 * ImageSaveTask on the page, so the page keeps a reference to the save while it runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ui.view.sticker.StickerView;

/**
 * Work the page editor (SubEditorFragment) posts to its UI thread; kind picks it. 0 renders the
 * card for a draft save once resetViews has hidden the preview and overlay views, 2 shows a
 * transparent saved background as white, and 3, 4 and 6 drop the selection that loading left on
 * the image, text and sticker layer, after the posted sticker adds of that layer have run.
 */
public final class UiRunnable implements Runnable {
    public final SubEditorFragment page;
    public final int kind;

    public UiRunnable(SubEditorFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SubEditorFragment page = this.page;
        switch (kind) {
            case 0: {
                // The card is drawn at its stored pixel size, then ImageSaveTask mode 1 saves it,
                // adds the page to the editor's re-edit list and moves on to the next page.
                View cardView = page.cardView;
                CardData card = page.cardInfo;
                // Skips the save when the view has not been laid out yet, because the canvas scale
                // below divides by the view's width and height.
                if (cardView == null || card == null || cardView.getWidth() <= 0 || cardView.getHeight() <= 0) {
                    return;
                }
                // The bitmap has the card's stored size, not its size on screen. A view 540 px
                // wide drawing a 1080 px wide card is scaled by 2 on the canvas, so its whole
                // content fills the bitmap.
                Bitmap bitmap = Bitmap.createBitmap((int) card.getWidth(), (int) card.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.scale(card.getWidth() / cardView.getWidth(), card.getHeight() / cardView.getHeight());
                cardView.draw(canvas);
                // Runs after drawing, so whatever this changes does not appear in the saved image.
                page.updateProBadgeVisibility();
                if (page.exportView != null) {
                    page.exportView.setVisibility(View.VISIBLE);
                }
                page.imageStickerHelper = new ImageSaveTask(page, 1);
                page.imageStickerHelper.execute(new Bitmap[]{bitmap});
                return;
            }
            case 2:
                SubEditorFragment.applyBackgroundColor(page);
                return;
            case 3:
                clearSelection(page.imageStickerView);
                return;
            case 4:
                clearSelection(page.textStickerView);
                return;
            case 6:
                clearSelection(page.stickerView);
                // The sticker layer's adds ran only now, so the layer panel is synced again.
                if (page.stickerView != null) {
                    page.syncLayerList();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Accepts null, since a page may lack any of the three layers by the time the post runs.
     */
    private static void clearSelection(StickerView view) {
        if (view != null) {
            view.clearSelect();
        }
    }
}
