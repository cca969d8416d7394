/*
 * Draws the card view into a bitmap and adds it as one new page of the shared PdfDocument. It then
 * restores the page's badge and overlay and passes both the bitmap and the document to
 * PdfExportTask2. The document lives across pages: this task starts and finishes exactly one page
 * and never closes the document.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.view.View;

/**
 * Draws one page of the card into the PDF being exported, posted by NewEditorFragment once the
 * page's preview and overlay are hidden. Mode 1 (the HD export, addNextPrintPage) draws the card
 * at its stored size, mode 0 (addNextPdfPage) at its size on screen. The drawn bitmap then goes to
 * PdfExportTask2 mode 1, which keeps it as the page's sample image and hands the document back
 * to the editor for the next page.
 */
public final class PdfPageTask implements Runnable {
    public final SubEditorFragment page;
    public final PdfDocument document;
    public final int pageNumber;
    public final int mode;

    public PdfPageTask(SubEditorFragment page, PdfDocument document, int pageNumber, int mode) {
        this.page = page;
        this.document = document;
        this.pageNumber = pageNumber;
        this.mode = mode;
    }

    @Override
    public final void run() {
        SubEditorFragment page = this.page;
        View cardView = page.cardView;
        CardData card = page.cardInfo;
        // Without a document or a laid-out view there is nothing to draw. Returning here also
        // means PdfExportTask2 is never started for this page.
        if (this.document == null || cardView == null || cardView.getWidth() <= 0 || cardView.getHeight() <= 0) {
            return;
        }
        int width = cardView.getWidth();
        int height = cardView.getHeight();
        // Mode 1 uses the stored size only when both stored sides are positive; otherwise it draws
        // at the view's size, just as mode 0 does.
        if (this.mode == 1 && card != null && card.getWidth() > 0.0f && card.getHeight() > 0.0f) {
            width = (int) card.getWidth();
            height = (int) card.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Mode 0 always gives a scale of 1. In mode 1, a stored size of 1050x600 over a 525x300
        // view scales by 2 on both axes.
        canvas.scale(width / (float) cardView.getWidth(), height / (float) cardView.getHeight());
        cardView.draw(canvas);

        // The PDF page is the same size as the bitmap, so one bitmap pixel is one PDF point and
        // the bitmap fills the page from its top-left corner.
        PdfDocument.Page pdfPage = this.document.startPage(new PdfDocument.PageInfo.Builder(width, height, this.pageNumber).create());
        pdfPage.getCanvas().drawBitmap(bitmap, 0.0f, 0.0f, null);
        // The page must be finished before the document can start another one.
        this.document.finishPage(pdfPage);

        page.updateProBadgeVisibility();
        if (page.exportView != null) {
            page.exportView.setVisibility(View.VISIBLE);
        }
        new PdfExportTask2(page, this.document, 1).execute(new Bitmap[]{bitmap});
    }
}
