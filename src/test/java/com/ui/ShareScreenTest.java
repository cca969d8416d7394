/*
 * Checks the share screen that follows an export of the opened card. exportedAs mounts shared
 * storage, opens the editor, exports in the chosen format and builds the share screen from the
 * intent the export started. The tests then click its buttons and read the intents left on the
 * application's started-activity queue. A PrintManager shadow records the document adapter of each
 * print call, so printing is checked without a print service; the PDF test relies on
 * ShadowPdfDocument for the export itself.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import com.bg.resumemaker.R;
import com.ui.activity.EditorActivity;
import com.ui.activity.FullScreenActivity;
import com.ui.activity.NEWBusinessCardMainActivity;
import com.ui.activity.ShareImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;

import unnamed.PdfPrintAdapter;
import unnamed.PrefsManager2;

/** Job 16: the share screen after an export: share, print, the full-screen preview, home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowPdfDocument.class, ShareScreenTest.PrintSpooler.class})
public class ShareScreenTest {

    /** The print service: keeps the document adapter of the last job it is given. */
    @Implements(PrintManager.class)
    public static class PrintSpooler {
        /**
         * Static, so the test reads it after a click and clears it to null between prints; print
         * returns no PrintJob.
         */
        static PrintDocumentAdapter printed;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            printed = adapter;
            return null;
        }
    }

    /** Exports the opened card in the format (PDF bought by the test) and opens the share screen. */
    private static ShareImgActivity exportedAs(int format) throws Exception {
        SaveSteps.mountSharedStorage();
        EditorActivity editor = SaveSteps.openEditor();
        // Both purchase flags are set before export runs; PNG exports leave them unchanged.
        if (format == R.id.typePdf) {
            PrefsManager2.getInstance().setPurchased(true);
            PrefsManager2.getInstance().setPremiumUser(true);
        }
        SaveSteps.export(editor, format);
        // The export gets up to 60 seconds to finish and start the share screen.
        Intent share = AppStart.nextStarted(ShareImgActivity.class, Duration.ofSeconds(60));
        assertNotNull("the share screen opens", share);
        return Robolectric.buildActivity(ShareImgActivity.class, share).setup().get();
    }

    @Test
    public void anImageIsSharedPreviewedFullScreenAndHomeClearsTheTask() throws Exception {
        ShareImgActivity screen = exportedAs(R.id.typePng);

        screen.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The export is stored in the media collection, and in this fresh environment the first
        // image inserted there gets id 1.
        assertEquals(Uri.parse("content://media/external_primary/images/media/1"), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Messenger gets the image in its own app; Email offers the apps that take mail.
        screen.findViewById(R.id.btnMessenger).performClick();
        Intent messenger = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The messenger button's intent is bound to that app's package and carries the same stream
        // URI as the generic share.
        assertEquals("com.facebook.orca", messenger.getPackage());
        assertEquals(send.getParcelableExtra(Intent.EXTRA_STREAM), messenger.getParcelableExtra(Intent.EXTRA_STREAM));
        screen.findViewById(R.id.btnEmail).performClick();
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Email arrives as a chooser whose inner send has a mailto: selector, which limits the
        // choice to mail apps while the send itself keeps the image stream.
        assertEquals(Uri.parse("mailto:"), mail.getSelector().getData());
        assertEquals(send.getParcelableExtra(Intent.EXTRA_STREAM), mail.getParcelableExtra(Intent.EXTRA_STREAM));

        screen.findViewById(R.id.templateView).performClick();
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), preview.getComponent().getClassName());
        FullScreenActivity full = Robolectric.buildActivity(FullScreenActivity.class, preview).setup().get();
        // The preview fills its page list after start, so the wait lets it load before checking
        // that a PNG export shows one page.
        AppStart.waitUntil(() -> full.imageList.size() > 0, Duration.ofSeconds(5));
        assertEquals("one page shown", 1, full.imageList.size());

        screen.findViewById(R.id.btnHome).performClick();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NEWBusinessCardMainActivity.class.getName(), home.getComponent().getClassName());
        // Home must restart the main screen with CLEAR_TASK set, tested as a single bit of the
        // flags.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void aPdfIsPrintedFromItsSavedDocumentAndNotOnceItIsGone() throws Exception {
        ShareImgActivity screen = exportedAs(R.id.typePdf);

        screen.findViewById(R.id.btnPrint).performClick();

        assertTrue("printed: " + PrintSpooler.printed, PrintSpooler.printed instanceof PdfPrintAdapter);
        // The print adapter reads the same saved URI the share screen holds, and that URI lives in
        // the media files collection.
        assertEquals(screen.pdfPath, ((PdfPrintAdapter) PrintSpooler.printed).pdfPath);
        assertTrue(screen.pdfPath.startsWith("content://media/external_primary/file/"));

        PrintSpooler.printed = null;
        // Deleting the row through the content resolver removes the document, after which a second
        // print must not reach PrintManager at all.
        screen.getContentResolver().delete(Uri.parse(screen.pdfPath), null, null);
        screen.findViewById(R.id.btnPrint).performClick();
        assertNull("no print job for a deleted document", PrintSpooler.printed);
    }
}
