/*
 * Renders one bitmap into a single-page PDF on a background thread for the Android print
 * framework, then reports the outcome to the write callback. doInBackground converts the bitmap to
 * the requested colour mode and scales it to fit or fill the page content area. It positions the
 * bitmap with computed offsets and writes the PDF to the given file descriptor. It returns any
 * Throwable instead of throwing. onPostExecute then reports cancelled, finished with all pages, or
 * failed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.pdf.PrintedPdfDocument;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public final class PrintBitmapTask extends AsyncTask {
    public final BitmapPrintHelper helper;
    public final CancellationSignal cancellationSignal;
    public final PrintAttributes printAttributes;
    public final Bitmap bitmap;
    public final PrintAttributes resultAttributes;
    /**
     * 2 selects fill, scaling to cover the content area. Any other value fits the whole bitmap
     * inside it.
     */
    public final int fittingMode;
    public final ParcelFileDescriptor fileDescriptor;
    public final PrintDocumentAdapter.WriteResultCallback writeCallback;

    public PrintBitmapTask(BitmapPrintHelper printHelper, CancellationSignal cancellationSignal, PrintAttributes printAttributes, Bitmap bitmap, PrintAttributes printAttributes2, int i2, ParcelFileDescriptor parcelFileDescriptor, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        this.helper = printHelper;
        this.cancellationSignal = cancellationSignal;
        this.printAttributes = printAttributes;
        this.bitmap = bitmap;
        this.resultAttributes = printAttributes2;
        this.fittingMode = i2;
        this.fileDescriptor = parcelFileDescriptor;
        this.writeCallback = writeResultCallback;
    }

    // returns null on success or cancellation, otherwise the error
    @Override
    public final Object doInBackground(Object[] params) {
        try {
            // Cancellation is checked at the start, after colour conversion, and after the page is
            // finished. An early return skips any later work.
            if (this.cancellationSignal.isCanceled()) {
                return null;
            }
            PrintedPdfDocument document = new PrintedPdfDocument(this.helper.context, this.printAttributes);
            Bitmap printBitmap = BitmapPrintHelper.convertBitmapForColorMode(this.bitmap, this.printAttributes.getColorMode());
            if (this.cancellationSignal.isCanceled()) {
                return null;
            }
            try {
                PdfDocument.Page page = document.startPage(1);
                // When the platform handles minimum margins correctly, the page's own content rect
                // is used. Otherwise the rect is measured from a throwaway document built with
                // resultAttributes, and the drawing is then shifted and clipped to it.
                boolean marginsHandled = BitmapPrintHelper.minMarginsHandledCorrectly;
                RectF contentRect;
                if (marginsHandled) {
                    contentRect = new RectF(page.getInfo().getContentRect());
                } else {
                    // measure the content area with the original attributes
                    PrintedPdfDocument measureDocument = new PrintedPdfDocument(this.helper.context, this.resultAttributes);
                    PdfDocument.Page measurePage = measureDocument.startPage(1);
                    contentRect = new RectF(measurePage.getInfo().getContentRect());
                    measureDocument.finishPage(measurePage);
                    measureDocument.close();
                }
                int width = printBitmap.getWidth();
                int height = printBitmap.getHeight();
                Matrix matrix = new Matrix();
                // For a 500x800 content area and a 1000x1000 bitmap, the width scale is 0.5 and
                // the height scale 0.8. Fit uses 0.5, drawing 500x500, and fill uses 0.8, drawing
                // 800x800 and overflowing the width.
                float widthScale = contentRect.width() / width;
                float scale;
                if (this.fittingMode == 2) {
                    scale = Math.max(widthScale, contentRect.height() / height);
                } else {
                    scale = Math.min(widthScale, contentRect.height() / height);
                }
                matrix.postScale(scale, scale);
                float offsetX = LayoutMath.centerOffset(width, scale, contentRect.width(), 2.0f);
                float offsetY = LayoutMath.centerOffset(height, scale, contentRect.height(), 2.0f);
                matrix.postTranslate(offsetX, offsetY);
                // In the fallback case the image is moved by the measured rect's left and top, and
                // drawing is clipped to that rect, so a fill-mode overflow stays inside it.
                if (!marginsHandled) {
                    matrix.postTranslate(contentRect.left, contentRect.top);
                    page.getCanvas().clipRect(contentRect);
                }
                page.getCanvas().drawBitmap(printBitmap, matrix, null);
                document.finishPage(page);
                if (this.cancellationSignal.isCanceled()) {
                    return null;
                }
                // Written only after the final cancellation check has passed.
                document.writeTo(new FileOutputStream(this.fileDescriptor.getFileDescriptor()));
                return null;
            } finally {
                // Runs on every exit once the page has been started, including the late
                // cancellation return. A bitmap made by conversion is recycled, but the caller's
                // own bitmap never is.
                document.close();
                if (this.fileDescriptor != null) {
                    try {
                        this.fileDescriptor.close();
                    } catch (IOException e) {
                        // ignored
                    }
                }
                if (printBitmap != this.bitmap) {
                    printBitmap.recycle();
                }
            }
        } catch (Throwable th) {
            // Any error, including one from the finally block, becomes the task result instead of
            // escaping the background thread.
            return th;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        Throwable th = (Throwable) obj;
        // Checked first, so cancellation takes priority over both success and error.
        if (this.cancellationSignal.isCanceled()) {
            this.writeCallback.onWriteCancelled();
        } else if (th == null) {
            this.writeCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } else {
            Log.e("PrintHelper", "Error writing printed content", th);
            // The failure goes to the callback with no message; the details go only to the log.
            this.writeCallback.onWriteFailed(null);
        }
    }
}
