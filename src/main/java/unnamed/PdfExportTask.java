/*
 * Draws the editor's card onto one new page of a PdfDocument, then starts PdfExportTask2 with the
 * document and the captured bitmap. Both modes first render cardView into editor.backgroundBitmap
 * at the card's pixel size from cardInfo. They then open a page whose size converts those pixels
 * at 300 dpi to 72-point PDF units. Mode 0 places that bitmap on the page; any other mode draws
 * the view itself onto the page canvas. The task writes the editor's backgroundBitmap and
 * backgroundTask fields directly. Any Throwable is caught, and the export button and hardware
 * layers are restored instead of the error propagating.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public final class PdfExportTask implements Runnable {
    // selects how the card is drawn onto the PDF page
    public final int mode;
    public final SubEditorFragment editor;
    public final PdfDocument document;
    public final int pageNumber;

    /**
     * i is the page number given to the page builder, and i2 is the drawing mode.
     */
    public PdfExportTask(SubEditorFragment editorFragment, PdfDocument pdfDocument, int i, int i2) {
        this.mode = i2;
        this.editor = editorFragment;
        this.document = pdfDocument;
        this.pageNumber = i;
    }

    @Override
    public final void run() {
        int pageNumber = this.pageNumber;
        PdfDocument document = this.document;
        SubEditorFragment editor = this.editor;
        // Only 0 selects the bitmap path; any other value, such as 1, takes the default branch.
        switch (mode) {
            case 0:
                // the rendered card bitmap is drawn onto the page
                try {
                    editor.setLayerHardware(false);
                    editor.clearBitmapCache();
                    editor.imageStickerView.setEditable(true);
                    editor.stickerView.setEditable(true);
                    editor.textStickerView.setEditable(true);
                    editor.cardView.setDrawingCacheEnabled(true);
                    editor.cardView.buildDrawingCache(true);
                    // When the drawing cache comes back null or recycled, nothing is drawn and no
                    // page is added.
                    if (editor.cardView.getDrawingCache() != null && !editor.cardView.getDrawingCache().isRecycled()) {
                        View cardView = editor.cardView;
                        Canvas canvas = new Canvas();
                        // The bitmap has the card's full pixel size, independent of the on-screen
                        // view. ARGB_8888 uses 4 bytes per pixel, so a 2550 by 3300 card needs
                        // about 33.7 MB; an OutOfMemoryError would land in the catch below.
                        editor.backgroundBitmap = Bitmap.createBitmap((int) editor.cardInfo.getWidth(), (int) editor.cardInfo.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas.setBitmap(editor.backgroundBitmap);
                        float scaleX = editor.cardInfo.getWidth() / cardView.getWidth();
                        float scaleFactor = 1;
                        // Maps view pixels onto card pixels; scaleFactor is 1, so it leaves both
                        // scales unchanged.
                        canvas.scale(scaleX * scaleFactor, editor.cardInfo.getHeight() / cardView.getHeight() * scaleFactor);
                        cardView.draw(canvas);
                        editor.setLayerHardware(true);
                        if (document != null) {
                            // card size in pixels at 300 dpi converted to PDF points
                            float pageWidth = editor.cardInfo.getWidth() / 300.0F * 72.0F;
                            float pageHeight = editor.cardInfo.getHeight() / 300.0F * 72.0F;
                            Log.i("SubEditorFragment", "run:jsonListObj.getWidth(): " + editor.cardInfo.getWidth());
                            Log.i("SubEditorFragment", "run:jsonListObj.getHeight(): " + editor.cardInfo.getHeight());
                            Log.i("SubEditorFragment", "run:pdfPage_width: " + pageWidth);
                            Log.i("SubEditorFragment", "run:pdfPage_height: " + pageHeight);
                            // The float sizes are truncated to ints for the page. A 2550 by 3300
                            // card gives exactly 612 by 792 points, while a width of 2001 px gives
                            // 480.24, truncated to 480.
                            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder((int) pageWidth, (int) pageHeight, pageNumber)
                                    .create());
                            if (page != null) {
                                Canvas pageCanvas = page.getCanvas();
                                Paint paint = new Paint();
                                // The page is filled white first, so transparent parts of the card
                                // print as white.
                                paint.setColor(Color.parseColor("#ffffff"));
                                pageCanvas.drawPaint(paint);
                                Bitmap backgroundBitmap = editor.backgroundBitmap;
                                // createScaledBitmap is asked for the same width and height, so it
                                // yields a same-size bitmap with filtering requested.
                                Bitmap bitmap = Bitmap.createScaledBitmap(backgroundBitmap, backgroundBitmap.getWidth(), editor.backgroundBitmap.getHeight(), true);
                                // The matrix shrinks the card bitmap onto the page: for the 2550
                                // by 3300 example, 612 / 2550 and 792 / 3300 both give 0.24.
                                float bitmapScaleX = pageWidth / editor.backgroundBitmap.getWidth();
                                float bitmapScaleY = pageHeight / editor.backgroundBitmap.getHeight();
                                Matrix matrix = new Matrix();
                                matrix.setScale(bitmapScaleX, bitmapScaleY, 0.0F, 0.0F);
                                pageCanvas.setMatrix(matrix);
                                // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the
                                // downscaled bitmap.
                                pageCanvas.drawBitmap(bitmap, 0.0F, 0.0F, new Paint(2));
                                // PdfDocument allows only one started page at a time, so the page
                                // is finished before the document is handed on.
                                document.finishPage(page);
                                // The follow-up task receives the editor, the document and 1, and
                                // is executed with the captured card bitmap.
                                editor.backgroundTask = new PdfExportTask2(editor, document, 1);
                                editor.backgroundTask.execute(new Bitmap[]{editor.backgroundBitmap});
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    // On any failure the export button is shown again (visibility 0 is
                    // View.VISIBLE), hardware layers are turned back on and the pro badge is
                    // refreshed.
                    ImageView exportView = editor.exportView;
                    if (exportView != null) {
                        exportView.setVisibility(0);
                    }
                    editor.setLayerHardware(true);
                    editor.updateProBadgeVisibility();
                    throwable.printStackTrace();
                }
                return;
            default:
                // the card view itself is drawn onto the page
                try {
                    editor.setLayerHardware(false);
                    editor.clearBitmapCache();
                    editor.imageStickerView.setEditable(true);
                    editor.stickerView.setEditable(true);
                    editor.textStickerView.setEditable(true);
                    editor.cardView.setDrawingCacheEnabled(true);
                    editor.cardView.buildDrawingCache(true);
                    if (editor.cardView.getDrawingCache() != null && !editor.cardView.getDrawingCache().isRecycled()) {
                        View cardView = editor.cardView;
                        Canvas canvas = new Canvas();
                        editor.backgroundBitmap = Bitmap.createBitmap((int) editor.cardInfo.getWidth(), (int) editor.cardInfo.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas.setBitmap(editor.backgroundBitmap);
                        // Same capture as mode 0, without the scale factor; the page below is
                        // drawn from the view, not from this bitmap.
                        canvas.scale(editor.cardInfo.getWidth() / cardView.getWidth(), editor.cardInfo.getHeight() / cardView.getHeight());
                        cardView.draw(canvas);
                        if (document != null) {
                            // card size in pixels at 300 dpi converted to PDF points
                            float pageWidth = editor.cardInfo.getWidth() / 300.0F * 72.0F;
                            float pageHeight = editor.cardInfo.getHeight() / 300.0F * 72.0F;
                            int pageWidthInt = (int) pageWidth;
                            // 1073741824 is MeasureSpec.EXACTLY, so the view is measured at
                            // exactly the truncated page width in points, with an UNSPECIFIED (0)
                            // height spec.
                            cardView.measure(View.MeasureSpec.makeMeasureSpec(pageWidthInt, 1073741824), 0);
                            Log.i("SubEditorFragment", "run:jsonListObj.getWidth(): " + editor.cardInfo.getWidth());
                            Log.i("SubEditorFragment", "run:jsonListObj.getHeight(): " + editor.cardInfo.getHeight());
                            Log.i("SubEditorFragment", "run:pdfPage_width: " + pageWidth);
                            Log.i("SubEditorFragment", "run:pdfPage_height: " + pageHeight);
                            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(pageWidthInt, (int) pageHeight, pageNumber)
                                    .create());
                            if (page != null) {
                                Canvas pageCanvas = page.getCanvas();
                                Paint paint = new Paint();
                                paint.setColor(Color.parseColor("#ffffff"));
                                pageCanvas.drawPaint(paint);
                                // Scales come from the view's size, not the card pixels. A 1080 by
                                // 1397 view on a 612 by 792 page gives about 0.567 in each
                                // direction.
                                float viewScaleX = pageWidth / cardView.getWidth();
                                float viewScaleY = pageHeight / cardView.getHeight();
                                Log.e("SubEditorFragment", "run:scaleX " + viewScaleX);
                                Log.e("SubEditorFragment", "run:scaleY " + viewScaleY);
                                Matrix matrix = new Matrix();
                                matrix.setScale(viewScaleX, viewScaleY, 0.0F, 0.0F);
                                pageCanvas.setMatrix(matrix);
                                // The view draws itself straight onto the page canvas rather than
                                // through the captured bitmap.
                                cardView.draw(pageCanvas);
                                document.finishPage(page);
                                // Asks for a redraw and a new layout pass after the measure at
                                // page width.
                                cardView.invalidate();
                                cardView.requestLayout();
                            }
                            // In this branch, hardware layers come back on and PdfExportTask2
                            // starts even when startPage returns null.
                            editor.setLayerHardware(true);
                            editor.backgroundTask = new PdfExportTask2(editor, document, 1);
                            editor.backgroundTask.execute(new Bitmap[]{editor.backgroundBitmap});
                        }
                    }
                } catch (Throwable throwable) {
                    ImageView exportView = editor.exportView;
                    if (exportView != null) {
                        exportView.setVisibility(0);
                    }
                    editor.setLayerHardware(true);
                    editor.updateProBadgeVisibility();
                    throwable.printStackTrace();
                }
                return;
        }
    }
}
