/*
 * Replaces the native side of android.graphics.pdf.PdfDocument so exports can write PDFs on the
 * JVM. Each document id maps to a list of page bitmaps. Starting a page allocates an ARGB bitmap,
 * wraps it in a Canvas and returns that canvas's native handle, so the platform's page drawing
 * lands in the bitmap. Writing turns each bitmap into one PDF page of the same size with PDFBox,
 * and closing drops the document's pages. The calls must come in the platform order of create,
 * pages, write, close, since writing and starting look the id up in the shared map.
 */
package com.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the platform's native PDF writer, which Robolectric's native graphics lack: each page
 * is drawn on a bitmap canvas, and writeTo puts the pages as images into a PDF (with PDFBox).
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private static final Map<Long, List<Bitmap>> DOCUMENTS = new HashMap<>();
    // The page canvas frees the native canvas it is given, so the canvas that made it is never collected.
    private static final List<Canvas> CANVASES = new ArrayList<>();
    /**
     * Ids are issued by pre-increment, so the first document gets 1 and no id repeats while the
     * class is loaded.
     */
    private static long lastId;

    @Implementation
    protected long nativeCreateDocument() {
        DOCUMENTS.put(++lastId, new ArrayList<>());
        return lastId;
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        CANVASES.add(canvas);
        DOCUMENTS.get(document).add(page);
        // The platform page canvas wraps this handle; the bitmap is already listed under the
        // document, so a later write sees everything drawn on it.
        return canvas.getNativeCanvasWrapper();
    }

    /**
     * Nothing to do here, because the page's drawing is already held in its bitmap.
     */
    @Implementation
    protected void nativeFinishPage(long document) {
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        try (PDDocument pdf = new PDDocument()) {
            for (Bitmap bitmap : DOCUMENTS.get(document)) {
                // The page is sized in points equal to the bitmap's pixels, so a 612 by 792 pixel
                // page becomes a 612 by 792 point page, and the image drawn at the origin fills it
                // exactly.
                PDPage page = new PDPage(new PDRectangle(bitmap.getWidth(), bitmap.getHeight()));
                pdf.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
                    content.drawImage(LosslessFactory.createFromImage(pdf, bitmap), 0, 0);
                }
            }
            pdf.save(out);
        }
    }

    @Implementation
    protected void nativeClose(long document) {
        DOCUMENTS.remove(document);
    }
}
