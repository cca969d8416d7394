/*
 * onLayout reports a document with an unknown page count, named after the last segment of the
 * path. onWrite then copies the saved PDF byte for byte into the print destination. The print
 * framework calls the two in that order and may call them more than once.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Print adapter for an already saved PDF: the document is given to the print framework as it is,
 * read from a content URI or a file path.
 */
public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final Context context;
    public final String pdfPath;

    public PdfPrintAdapter(Context context, String pdfPath) {
        this.context = context;
        this.pdfPath = pdfPath;
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                               LayoutResultCallback callback, Bundle extras) {
        // A cancelled layout must be reported through onLayoutCancelled; without that callback the
        // framework keeps waiting.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // For a path such as /docs/card.pdf the name is card.pdf. A path with no segment falls
        // back to Document.pdf.
        String name = Uri.parse(pdfPath).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "Document.pdf";
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        // On the first layout oldAttributes is null, so equals returns false and the layout is
        // reported as changed, which leads the framework to request a write.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public final void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                              WriteResultCallback callback) {
        InputStream in = null;
        OutputStream out = null;
        try {
            if (pdfPath.startsWith("content://")) {
                in = context.getContentResolver().openInputStream(Uri.parse(pdfPath));
            } else {
                in = new FileInputStream(pdfPath.replace("file://", ""));
            }
            // openInputStream can return null, and that case is reported as a failed write.
            if (in == null) {
                callback.onWriteFailed("Document not found");
                return;
            }
            out = new FileOutputStream(destination.getFileDescriptor());
            byte[] buffer = new byte[8192];
            int read;
            // Cancellation is checked after each read of up to 8192 bytes, so a cancel stops the
            // copy within one chunk; bytes already written stay in the destination.
            while ((read = in.read(buffer)) >= 0) {
                if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                out.write(buffer, 0, read);
            }
            // The requested page ranges are ignored: the whole file is always written, and
            // ALL_PAGES reports exactly that.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            callback.onWriteFailed(e.getMessage());
        } finally {
            // Both streams are closed on every path, including the early returns. An error while
            // closing is only logged and does not change the result already sent.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
