/*
 * Chooses where an exported card PDF goes and then writes it there, using the usual AsyncTask
 * split. doInBackground works out a file path or MediaStore content URI and returns it as a
 * string; in mode 1 it only saves a sample bitmap. onPostExecute then writes the payload document
 * to that string on the main thread. In mode 0 the written file is read back with PDFBox, each
 * page gets URI link annotations built from the editor's per-page card data, and the result goes
 * to the first page fragment's exportToImage. All modes read the editor's activity, cardData,
 * cardView and editorCallback, and the callback is cast to NewEditorFragment wherever it is used.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSDocument;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSNumber;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.PDPageTree;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.ui.BusinessCardApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Stack;

/**
 * AsyncTask whose three modes are picked by taskType: 0 writes a PdfDocument and then adds link
 * annotations, 1 stores a sample image and then hands the PdfDocument back to the editor, and any
 * other value saves a PDDocument to a new file or MediaStore entry. The class of payload must
 * match the mode, since each mode casts it without a check.
 */
public final class PdfExportTask2 extends AsyncTask {
    /**
     * The document to write once the destination is known: a PdfDocument in modes 0 and 1, and a
     * PDDocument in the default mode. A null payload skips the write or hand-back step.
     */
    public final Object payload;
    /**
     * Selects the branch in onPreExecute, doInBackground and onPostExecute; 0 and 1 are special
     * cases, and every other value takes the default branch.
     */
    public final int taskType;
    /**
     * Supplies the activity, card data, card view, callback and bitmap-saving helper that the
     * modes read; the activity is needed for directories and content resolvers.
     */
    public final SubEditorFragment editor;

    /**
     * Only stores the arguments; the bitmap to work on is passed later to execute and arrives as
     * the varargs array in doInBackground.
     */
    public PdfExportTask2(SubEditorFragment editor, Object obj, int i) {
        this.taskType = i;
        this.editor = editor;
        this.payload = obj;
    }

    /**
     * Main-thread half of mode 0. It writes the PdfDocument payload to the path or content URI
     * from doInBackground and closes it, then reopens that output with PDFBox to add link
     * annotations and pass it on.
     */
    private final void handlePdfSaved(Object obj) {
        String str = (String) obj;
        super.onPostExecute(str);
        // An empty string is what doInBackground returns when the activity was invalid or the path
        // could not be built, so nothing is written in that case.
        if (str == null || str.isEmpty()) {
            Log.e("SubEditorFragment", "onPostExecute: filepath is empty or null");
            return;
        }
        Log.i("SubEditorFragment", "PDF saved at:".concat(str));
        PdfDocument pdfDocument = (PdfDocument) this.payload;
        SubEditorFragment subEditorFragment = this.editor;
        if (pdfDocument != null) {
            try {
                // Strings from MediaStore start with the content scheme and must be opened through
                // the content resolver; anything else is treated as a plain file path.
                if (str.startsWith("content://")) {
                    pdfDocument.writeTo(subEditorFragment.activity.getContentResolver().openOutputStream(Uri.parse(str)));
                } else {
                    pdfDocument.writeTo(new FileOutputStream(new File(str)));
                }
            } catch (IOException e) {
                Log.e("main", "error " + e.toString());
            }
        } else {
            Log.e("SubEditorFragment", "onPostExecute:pdfDocument = null");
        }
        // The payload is closed after the write attempt whether or not that attempt failed, so it
        // cannot be reused after this task.
        if (pdfDocument != null) {
            pdfDocument.close();
        }
        Log.e("SubEditorFragment", "onPostExecute: view width: " + (subEditorFragment.cardView != null ? subEditorFragment.cardView.getWidth() : 0));
        Log.e("SubEditorFragment", "onPostExecute: view height: " + (subEditorFragment.cardView != null ? subEditorFragment.cardView.getHeight() : 0));
        EditorCallback2 editorCallback2 = subEditorFragment.editorCallback;
        View view;
        // The card view's on-screen width and height are the divisors when link positions are
        // mapped into PDF points below. So both must be positive, and the editor fragment must
        // still be added with a valid activity, before any page is touched; otherwise the progress
        // bar is hidden and nothing more happens.
        if (editorCallback2 != null && (view = subEditorFragment.cardView) != null) {
            float width = view.getWidth();
            float height = subEditorFragment.cardView.getHeight();
            NewEditorFragment newEditorFragment = (NewEditorFragment) editorCallback2;
            if (!str.isEmpty() && AppUtils3.isActivityValid(newEditorFragment.activity) && newEditorFragment.isAdded() && width > 0.0f && height > 0.0f) {
                try {
                    PDDocument fromStream;
                    // The file just written is loaded again as a PDDocument because the link
                    // annotations are added through the PDFBox page model.
                    if (str.startsWith("content://")) {
                        fromStream = PDDocument.load(newEditorFragment.activity.getContentResolver().openInputStream(Uri.parse(str)));
                    } else {
                        fromStream = PDDocument.load(new File(str));
                    }
                    if (AppUtils3.isActivityValid(newEditorFragment.activity) && newEditorFragment.isAdded() && !str.isEmpty()) {
                        // storeExport receives the loaded document and its path before any
                        // annotation is added here.
                        AppUtils3.storeExport(newEditorFragment.activity, fromStream, str);
                    }
                    // Without a catalog, a page adapter or at least one page fragment there is
                    // nothing to match pages against, so the method returns here.
                    if (fromStream.getDocumentCatalog() == null) {
                        return;
                    }
                    FragmentListAdapter pageAdapter = newEditorFragment.pageAdapter;
                    if (pageAdapter == null) {
                        return;
                    }
                    if (pageAdapter.fragments.size() <= 0) {
                        return;
                    }
                    fromStream.getDocumentCatalog().getPages();
                    // Walks the pages in document order. i2 counts every page visited, with or
                    // without links, and must end equal to the fragment count for the export to go
                    // on.
                    Iterator it = fromStream.getDocumentCatalog().getPages().iterator();
                    int i2 = 0;
                    while (true) {
                        Iterator pdfObjectIterator = (Iterator) it;
                        if (!pdfObjectIterator.hasNext()) {
                            break;
                        }
                        PDPage annotationItem = (PDPage) pdfObjectIterator.next();
                        COSDictionary page2 = annotationItem.getCOSObject();
                        // PREPEND is never an overwrite mode, so a page that already has contents
                        // takes the first branch and a page with none takes the second.
                        PDPageContentStream.AppendMode prepend = PDPageContentStream.AppendMode.PREPEND;
                        new Stack<>();
                        new Stack<>();
                        new Stack<>();
                        NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.US);
                        boolean isOverwrite = prepend.isOverwrite();
                        COSDocument pdfDocumentCatalog = fromStream.getDocument();
                        OutputStream newContentStream;
                        if (!isOverwrite && annotationItem.hasContents()) {
                            // A fresh stream is inserted at index 0 of the page's Contents array,
                            // and a single existing stream is first wrapped in a new array; the
                            // existing drawing streams keep their order after it.
                            COSStream pdfStream = pdfDocumentCatalog.createCOSStream();
                            COSBase contents = page2.getItem(COSName.CONTENTS);
                            COSArray contentsArray;
                            if (contents instanceof COSArray) {
                                contentsArray = (COSArray) contents;
                            } else {
                                contentsArray = new COSArray();
                                contentsArray.add(contents);
                            }
                            if (prepend.isPrepend()) {
                                contentsArray.add(0, pdfStream);
                            } else {
                                contentsArray.add(pdfStream);
                            }
                            page2.setItem(COSName.CONTENTS, contentsArray);
                            newContentStream = pdfStream.createOutputStream(null);
                        } else {
                            annotationItem.hasContents();
                            // A page with no contents gets the new stream as its only contents
                            // entry.
                            COSStream pdfStream = pdfDocumentCatalog.createCOSStream();
                            page2.setItem(COSName.CONTENTS, pdfStream);
                            newContentStream = pdfStream.createOutputStream(null);
                        }
                        // A page may inherit Resources from a parent node in the page tree, and
                        // that dictionary is adopted if present. Only when there is none at all is
                        // an empty resource set created and stored on the page dictionary.
                        if (annotationItem.getResources() == null) {
                            COSBase inherited = PDPageTree.getInheritableAttribute(page2, COSName.RESOURCES);
                            if (inherited instanceof COSDictionary) {
                                annotationItem.setResources(new PDResources((COSDictionary) inherited, annotationItem.getResourceCache()));
                            }
                        }
                        if (annotationItem.getResources() == null) {
                            annotationItem.setResources(new PDResources());
                            page2.setItem(COSName.RESOURCES, annotationItem.getResources());
                        }
                        numberInstance.setMaximumFractionDigits(5);
                        numberInstance.setGroupingUsed(false);
                        // MediaBox is read as [lower-left x, lower-left y, upper-right x,
                        // upper-right y], so value is the page width and value2 the page height in
                        // points; for example, a box of 0 0 252 144 gives 252 by 144.
                        PDRectangle rect = annotationItem.getMediaBox();
                        float value = ((COSNumber) rect.getCOSArray().get(2)).floatValue() - ((COSNumber) rect.getCOSArray().get(0)).floatValue();
                        PDRectangle rect2 = annotationItem.getMediaBox();
                        float value2 = ((COSNumber) rect2.getCOSArray().get(3)).floatValue() - ((COSNumber) rect2.getCOSArray().get(1)).floatValue();
                        PDPageTree pageTree = fromStream.getDocumentCatalog().getPages();
                        // indexOf gives -1 when the page is not in the tree, which skips all
                        // annotation for that page. Otherwise the index picks the matching
                        // CardData, so pageJsonList needs an entry for every page index, or get
                        // throws an IndexOutOfBoundsException that the IOException handler does
                        // not catch.
                        int pageIndex = pageTree.indexOf(annotationItem);
                        int i3;
                        if (pageIndex >= 0) {
                            i3 = pageIndex;
                        } else {
                            i3 = -1;
                        }
                        ArrayList arrayList = newEditorFragment.pageJsonList;
                        if (arrayList != null && arrayList.size() > 0 && i3 >= 0) {
                            CardData cardData = (CardData) arrayList.get(i3);
                            if (cardData != null && cardData.getTextJson() != null && cardData.getTextJson().size() > 0) {
                                // Each text layer flagged as linked and holding a non-empty link
                                // yields one link annotation; a flagged layer must carry a
                                // LinkJson with a non-null link.
                                Iterator<TextLayerData> it2 = cardData.getTextJson().iterator();
                                while (it2.hasNext()) {
                                    TextLayerData next = it2.next();
                                    Log.e("NEWEditorFragment", "startLinkAnnotationWithPDF:text " + next.getText());
                                    Log.e("NEWEditorFragment", "startLinkAnnotationWithPDF:text link added " + next.getLinkAdded());
                                    if (next.getLinkAdded()) {
                                        LinkJson linkJson = next.getLinkJson();
                                        Log.e("NEWEditorFragment", "startLinkAnnotationWithPDF:linkJson " + linkJson.toString());
                                        if (!linkJson.getLink().isEmpty()) {
                                            PDAnnotation pdfLinkAnnotation = new PDAnnotationLink();
                                            COSDictionary pdfDictionary = pdfLinkAnnotation.getCOSObject();
                                            // Layout units are 300 dpi, PDF points are 72 dpi
                                            float width2 = (linkJson.getWidth() * 72.0f) / 300.0f;
                                            float height2 = (linkJson.getHeight() * 72.0f) / 300.0f;
                                            float xPos = (linkJson.getxPos() * value) / width;
                                            float yPos = (linkJson.getyPos() * value2) / height;
                                            // The angle is rounded to whole degrees and negatives
                                            // are folded into the 0 to 360 range, so -30 becomes
                                            // 330; an angle below -360 stays negative after
                                            // folding.
                                            int abs = Math.round(linkJson.getAngle().floatValue());
                                            if (abs < 0) {
                                                abs = 360 - Math.abs(abs);
                                            }
                                            // Bounding box of the rotated link area
                                            float boxWidth;
                                            float boxHeight;
                                            // The box is the axis-aligned extent of a w-by-h
                                            // rectangle rotated by the angle. At 30 degrees a 72
                                            // by 24 rectangle gives round(62.35 + 12) = 74 wide
                                            // and round(36 + 20.78) = 57 high. Between 180 and 270
                                            // the cosine and sine are negative, so the results are
                                            // negative until Math.abs is applied when the
                                            // rectangle is built.
                                            if (abs >= 0 && abs <= 90 || abs >= 180 && abs <= 270) {
                                                double radians = Math.toRadians(abs);
                                                boxWidth = Math.round(Math.cos(radians) * width2 + Math.sin(radians) * height2);
                                                boxHeight = Math.round(width2 * Math.sin(radians) + height2 * Math.cos(radians));
                                            } else if ((abs <= 90 || abs >= 180) && (abs <= 270 || abs > 360)) {
                                                boxHeight = 0.0f;
                                                boxWidth = 0.0f;
                                            } else {
                                                // Shifting back by 90 degrees and swapping width and
                                                // height keeps the sine and cosine terms in the same
                                                // form. At 120 degrees the 72 by 24 box comes out 57
                                                // wide and 74 high, the mirror of the 30-degree
                                                // case.
                                                abs -= 90;
                                                double radians = Math.toRadians(abs);
                                                boxWidth = Math.round(Math.cos(radians) * height2 + Math.sin(radians) * width2);
                                                boxHeight = Math.round(height2 * Math.sin(radians) + width2 * Math.cos(radians));
                                            }
                                            // PDF y runs upward from the bottom, so the layout y
                                            // is subtracted from the page height to get the
                                            // lower-left corner, and the box extends up and to the
                                            // right from there.
                                            pdfDictionary.setItem(COSName.RECT, new PDRectangle(xPos, value2 - yPos, Math.abs(boxWidth), Math.abs(boxHeight)).getCOSArray());
                                            COSDictionary pdfDictionary2 = new COSDictionary();
                                            // A URI action dictionary stored under the
                                            // annotation's A entry; it carries the link target.
                                            pdfDictionary2.setName(COSName.TYPE, "Action");
                                            pdfDictionary2.setName(COSName.S, "URI");
                                            // A link without an http or https scheme gets the
                                            // layer's link prefix prepended, so it is stored as
                                            // the prefix followed by the link text; full web links
                                            // are stored unchanged.
                                            if (!linkJson.getLink().startsWith("https://") && !linkJson.getLink().startsWith("http://")) {
                                                pdfDictionary2.setString(COSName.URI, linkJson.getLinkPrefix() + linkJson.getLink());
                                            } else {
                                                pdfDictionary2.setString(COSName.URI, linkJson.getLink());
                                            }
                                            pdfDictionary.setItem(COSName.A, pdfDictionary2);
                                            // The annotation is appended to the page's existing
                                            // annotations rather than replacing them.
                                            annotationItem.getAnnotations().add(pdfLinkAnnotation);
                                        }
                                    }
                                }
                            }
                            // Stickers get the same treatment as text layers: one annotation for
                            // each linked sticker with a non-empty link, using the same scaling,
                            // angle folding and box math.
                            if (cardData != null && cardData.getStickerJson() != null && cardData.getStickerJson().size() > 0) {
                                for (StickerItem2 stickerItem2 : cardData.getStickerJson()) {
                                    Log.e("NEWEditorFragment", "startLinkAnnotationWithPDF:sticker link added " + stickerItem2.getLinkAdded());
                                    if (stickerItem2.getLinkAdded()) {
                                        LinkJson linkJson2 = stickerItem2.getLinkJson();
                                        Log.e("NEWEditorFragment", "startLinkAnnotationWithPDF:linkJson " + linkJson2.toString());
                                        if (!linkJson2.getLink().isEmpty()) {
                                            PDAnnotation pdfLinkAnnotation2 = new PDAnnotationLink();
                                            COSDictionary pdfDictionary3 = pdfLinkAnnotation2.getCOSObject();
                                            float width3 = (linkJson2.getWidth() * 72.0f) / 300.0f;
                                            float height3 = (linkJson2.getHeight() * 72.0f) / 300.0f;
                                            float xPos2 = (linkJson2.getxPos() * value) / width;
                                            float yPos2 = (linkJson2.getyPos() * value2) / height;
                                            int abs2 = Math.round(linkJson2.getAngle().floatValue());
                                            if (abs2 < 0) {
                                                abs2 = 360 - Math.abs(abs2);
                                            }
                                            float boxHeight2;
                                            float boxWidth2;
                                            if (abs2 >= 0 && abs2 <= 90 || abs2 >= 180 && abs2 <= 270) {
                                                double radians = Math.toRadians(abs2);
                                                boxWidth2 = Math.round(Math.cos(radians) * width3 + Math.sin(radians) * height3);
                                                boxHeight2 = Math.round(width3 * Math.sin(radians) + height3 * Math.cos(radians));
                                            } else if (abs2 > 90 && abs2 < 180 || abs2 > 270 && abs2 <= 360) {
                                                abs2 -= 90;
                                                double radians = Math.toRadians(abs2);
                                                boxWidth2 = Math.round(Math.cos(radians) * height3 + Math.sin(radians) * width3);
                                                boxHeight2 = Math.round(height3 * Math.sin(radians) + width3 * Math.cos(radians));
                                            } else {
                                                boxHeight2 = 0.0f;
                                                boxWidth2 = 0.0f;
                                            }
                                            // Built the same way as for text, with the rectangle
                                            // array stored as the Rect entry of the annotation
                                            // dictionary.
                                            pdfDictionary3.setItem(COSName.RECT, new PDRectangle(xPos2, value2 - yPos2, Math.abs(boxWidth2), Math.abs(boxHeight2)).getCOSArray());
                                            COSDictionary pdfDictionary4 = new COSDictionary();
                                            pdfDictionary4.setName(COSName.TYPE, "Action");
                                            pdfDictionary4.setName(COSName.S, "URI");
                                            if (!linkJson2.getLink().startsWith("https://") && !linkJson2.getLink().startsWith("http://")) {
                                                pdfDictionary4.setString(COSName.URI, linkJson2.getLinkPrefix() + linkJson2.getLink());
                                            } else {
                                                pdfDictionary4.setString(COSName.URI, linkJson2.getLink());
                                            }
                                            pdfDictionary3.setItem(COSName.A, pdfDictionary4);
                                            annotationItem.getAnnotations().add(pdfLinkAnnotation2);
                                        }
                                    }
                                }
                            }
                        }
                        // The inserted stream is closed with nothing written to it, so it adds no
                        // drawing to the page.
                        newContentStream.close();
                        i2++;
                    }
                    Log.e("NEWEditorFragment", "startLinkAnnotationWithPDF:annotationCounter " + i2);
                    Log.e("NEWEditorFragment", "startLinkAnnotationWithPDF:item count " + newEditorFragment.pageAdapter.fragments.size());
                    // The annotated document goes to the first fragment for image export only when
                    // every page was visited and the count matches the pager's fragments; a
                    // mismatch hides the progress bar instead.
                    if (i2 == newEditorFragment.pageAdapter.fragments.size()) {
                        ((SubEditorFragment) newEditorFragment.pageAdapter.getFragment(0)).exportToImage(fromStream);
                        return;
                    }
                    Log.e("NEWEditorFragment", "startLinkAnnotationWithPDF: exporting error");
                    newEditorFragment.hideProgressBar_();
                } catch (IOException e2) {
                    newEditorFragment.hideProgressBar_();
                    e2.printStackTrace();
                }
            } else {
                Log.e("NEWEditorFragment", "startLinkAnnotationWithPDF: exporting error");
                newEditorFragment.hideProgressBar_();
            }
        }
    }

    /**
     * Runs off the main thread and returns the destination string that onPostExecute receives, or
     * an empty string when none could be made. Every mode casts the arguments to Bitmap[] and
     * reads index 0, so execute must be called with at least one bitmap.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        String str3 = "";
        SubEditorFragment subEditorFragment = this.editor;
        switch (this.taskType) {
            case 0: {
                Bitmap[] bitmaps = (Bitmap[]) objArr;
                // The timestamp has second resolution, so two exports in the same second share a
                // name; an existing file with that name is deleted below.
                String format = new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(new Date());
                Bitmap bitmap = bitmaps[0];
                String fileName = StringUtils.join(new StringBuilder(), BusinessCardApplication.imageFolderPrefix, format);
                Activity activity = subEditorFragment.activity;
                String str5 = BusinessCardApplication.appNameNoSpaces;
                String str6 = BitmapSaver.EXTERNAL_STORAGE_PATH;
                String absolutePath;
                // With an invalid activity the path stays empty, and onPostExecute then writes
                // nothing.
                if (AppUtils3.isActivityValid(activity)) {
                    try {
                        File file = new File(BitmapSaver.getInternalDirectory(activity, str5) + File.separator + fileName + ".pdf");
                        // Only the old file is removed here; the new one is created later, when
                        // onPostExecute opens a stream on this path.
                        if (file.exists()) {
                            Log.i("fileUtils", "Exists?? " + file.exists() + " && " + file.delete());
                            Log.i("fileUtils", "Exists?? " + file.exists());
                        }
                        absolutePath = file.getAbsolutePath();
                    } catch (Throwable th) {
                        th.printStackTrace();
                        Log.e(BitmapSaver.TAG, "Error: " + th.getMessage());
                        absolutePath = "";
                    }
                } else {
                    absolutePath = "";
                }
                return absolutePath != null && !absolutePath.isEmpty() ? absolutePath : str3;
            }
            case 1: {
                Bitmap[] bitmaps = (Bitmap[]) objArr;
                new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(new Date());
                Bitmap bitmap2 = bitmaps[0];
                String str7 = BusinessCardApplication.imageFolderPrefix;
                CardData cardData = subEditorFragment.cardData;
                // Mode 1 only records the bitmap as the card's sample image. The returned empty
                // string is ignored, and the payload is handed on in onPostExecute.
                if (cardData != null) {
                    cardData.setSampleImg(subEditorFragment.saveBitmapToFile(bitmap2));
                }
                return "";
            }
            default: {
                Bitmap[] bitmaps = (Bitmap[]) objArr;
                String format3 = new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(new Date());
                Bitmap bitmap3 = bitmaps[0];
                String fileName = StringUtils.join(new StringBuilder(), BusinessCardApplication.imageFolderPrefix, format3);
                Context context = subEditorFragment.activity;
                String str9 = BusinessCardApplication.appNameNoSpaces;
                String str10 = BitmapSaver.EXTERNAL_STORAGE_PATH;
                String str = null;
                if (context != null) {
                    // From API 29 the file is registered through MediaStore under Documents, in a
                    // folder named after the app, and the returned string is a content URI; older
                    // versions get a plain path in an external directory.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", fileName + ".pdf");
                        contentValues.put("relative_path", Environment.DIRECTORY_DOCUMENTS + File.separator + str9);
                        contentValues.put("mime_type", "application/pdf");
                        // The entry is marked pending while it is created, which hides it from
                        // other apps until the flag is cleared below.
                        contentValues.put("is_pending", Integer.valueOf(1));
                        ContentResolver contentResolver = context.getContentResolver();
                        Uri contentUri = MediaStore.Files.getContentUri("external_primary");
                        Uri insert;
                        if (contentResolver != null && contentUri != null) {
                            try {
                                insert = contentResolver.insert(contentUri, contentValues);
                            } catch (Throwable th) {
                                th.printStackTrace();
                                insert = null;
                            }
                            if (insert != null) {
                                try {
                                    // Opening and closing the stream creates the entry with no
                                    // data; the PDF bytes are written later in onPostExecute
                                    // through this same URI.
                                    OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                                    if (openOutputStream != null) {
                                        openOutputStream.flush();
                                        openOutputStream.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    e.getMessage();
                                }
                                // The pending flag is cleared even when opening the stream failed,
                                // so the entry becomes visible in either case.
                                contentValues.clear();
                                contentValues.put("is_pending", Integer.valueOf(0));
                                contentResolver.update(insert, contentValues, null, null);
                            }
                        } else {
                            insert = null;
                        }
                        if (insert != null) {
                            str = insert.toString();
                        }
                    } else {
                        try {
                            File file2 = new File(BitmapSaver.getExternalDirectory(str9) + File.separator + fileName + ".pdf");
                            // Guards against a same-second name collision by deleting the older
                            // file first.
                            if (file2.exists()) {
                                Log.i("fileUtils", "Exists?? " + file2.exists() + " && " + file2.delete());
                                Log.i("fileUtils", "Exists?? " + file2.exists());
                            }
                            str = file2.getAbsolutePath();
                        } catch (Throwable th3) {
                            th3.printStackTrace();
                            Log.e(BitmapSaver.TAG, "Error: " + th3.getMessage());
                        }
                    }
                }
                // The sample image is saved only when a destination exists, so a failed export
                // leaves cardData unchanged and returns the empty string.
                if (str != null && !str.isEmpty()) {
                    CardData cardData = subEditorFragment.cardData;
                    if (cardData != null) {
                        cardData.setSampleImg(subEditorFragment.saveBitmapToFile(bitmap3));
                    }
                    str3 = str;
                }
                return str3;
            }
        }
    }

    /**
     * Runs on the main thread with the string from doInBackground and dispatches on taskType like
     * the other methods.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch (this.taskType) {
            case 0:
                handlePdfSaved(obj);
                return;
            case 1:
                super.onPostExecute((String) obj);
                PdfDocument pdfDocument = (PdfDocument) this.payload;
                if (pdfDocument != null) {
                    EditorCallback2 editorCallback2 = this.editor.editorCallback;
                    if (editorCallback2 != null) {
                        NewEditorFragment newEditorFragment = (NewEditorFragment) editorCallback2;
                        // quality 1 selects the editor's print-page path; any other value takes
                        // the regular PDF page path.
                        if (newEditorFragment.quality == 1) {
                            newEditorFragment.addNextPrintPage(pdfDocument);
                        } else {
                            newEditorFragment.addNextPdfPage(pdfDocument);
                        }
                    }
                }
                return;
            default:
                String str = (String) obj;
                super.onPostExecute(str);
                // The path is stored as currentPath before the write, so it is kept even if the
                // save below fails.
                if (str != null && !str.isEmpty()) {
                    Log.i("SubEditorFragment", "PDF saved at:".concat(str));
                    SubEditorFragment subEditorFragment = this.editor;
                    subEditorFragment.currentPath = str;
                    // cardData may be null here, so the log reads it only when it is set.
                    Log.e("SubEditorFragment", "onPostExecute: img: " + (subEditorFragment.cardData != null ? subEditorFragment.cardData.getSampleImg() : null));
                    CardData cardData = subEditorFragment.cardData;
                    // sampleImg falls back to an empty string when cardData or its sample image is
                    // missing, so saveJsonPages never receives null here.
                    String sampleImg = (cardData != null && cardData.getSampleImg() != null && !subEditorFragment.cardData.getSampleImg().isEmpty()) ? subEditorFragment.cardData.getSampleImg() : "";
                    PDDocument exportCallback = (PDDocument) this.payload;
                    // The PDDocument is saved to the content URI or file and then closed. An
                    // IOException is only logged, and the callback below still runs.
                    if (exportCallback != null) {
                        try {
                            if (str.startsWith("content://")) {
                                exportCallback.save(subEditorFragment.activity.getContentResolver().openOutputStream(Uri.parse(str)));
                            } else {
                                exportCallback.save(new FileOutputStream(new File(str)));
                            }
                            exportCallback.close();
                        } catch (IOException e) {
                            Log.e("main", "error " + e.toString());
                        }
                    }
                    EditorCallback2 editorCallback2 = subEditorFragment.editorCallback;
                    // saveJsonPages receives the sample image set in doInBackground and the same
                    // destination string, whether or not the PDF save succeeded.
                    if (editorCallback2 != null) {
                        ((NewEditorFragment) editorCallback2).saveJsonPages(sampleImg, str);
                    }
                } else {
                    Log.e("SubEditorFragment", "onPostExecute: filepath is empty or null");
                }
                return;
        }
    }

    /**
     * All three branches only call the superclass, so no work happens before the background step.
     */
    @Override
    public final void onPreExecute() {
        switch (this.taskType) {
            case 0:
                super.onPreExecute();
                return;
            case 1:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
