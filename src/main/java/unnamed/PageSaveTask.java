/*
 * Draws the page's card view into an offscreen bitmap and hands that bitmap to ImageSaveTask. The
 * bitmap size comes from the card's stored size, or from the view's size when a stored side is
 * missing or not positive, and is then multiplied by the export factor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Image export of one page, posted by NewEditorFragment.saveNextPage (kind 5) once the page's
 * preview and overlay are hidden. The card is drawn at its stored size, twice that when the page's
 * export mode (loadedCount, copied from the editor's exportMode) is 2 for HD, and ImageSaveTask
 * mode 0 saves it in the format the editor copied into lastY and moves on to the next page.
 */
public final class PageSaveTask implements Runnable {
    public final SubEditorFragment page;
    public final int kind;

    public PageSaveTask(SubEditorFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SubEditorFragment page = this.page;
        View cardView = page.cardView;
        CardData card = page.cardInfo;
        // createBitmap rejects a zero size, and the scale below divides by the view's size, so a
        // view that has not been laid out yet makes the task return without saving.
        if (cardView == null || cardView.getWidth() <= 0 || cardView.getHeight() <= 0) {
            return;
        }
        float factor = page.loadedCount == 2 ? 2.0f : 1.0f;
        float cardWidth = card != null && card.getWidth() > 0.0f ? card.getWidth() : cardView.getWidth();
        float cardHeight = card != null && card.getHeight() > 0.0f ? card.getHeight() : cardView.getHeight();
        int width = (int) (cardWidth * factor);
        int height = (int) (cardHeight * factor);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Example: stored size 1050x600, view 525x300, HD export: the bitmap is 2100x1200 and the
        // scale is 4 on both axes, so the view's drawing fills the whole bitmap.
        canvas.scale(width / (float) cardView.getWidth(), height / (float) cardView.getHeight());
        cardView.draw(canvas);

        // The badge and the overlay are brought back only after draw, so they never appear in the
        // saved image.
        page.updateProBadgeVisibility();
        if (page.exportView != null) {
            page.exportView.setVisibility(View.VISIBLE);
        }
        new ImageSaveTask(page, 0).execute(new Bitmap[]{bitmap});
    }
}
