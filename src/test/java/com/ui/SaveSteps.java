/*
 * Sets up the storage and editor steps the save, share and My designs tests share.
 * mountSharedStorage adds a mounted primary volume and registers MediaStoreFake under the "media"
 * authority, so exports write real files the tests can read back. openEditor starts the server,
 * keeps the main screen in main and opens a free featured card. clickSave and export then press
 * Save and pick an option on the sheet. Storage is mounted before export is called, so the written
 * file lands in the store.
 */
package com.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;


import com.bg.resumemaker.R;
import com.ui.activity.EditorActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.NewEditorFragment;

/** Test helpers of the save, share and My designs tests: the device's shared storage and the editor's save sheet. */
public final class SaveSteps {

    /**
     * All members are static, so no instances are made.
     */
    private SaveSteps() {
    }

    /**
     * The device's media store as the exports reach it: a mounted primary volume and a provider under
     * the "media" authority that keeps each inserted item in a file.
     */
    public static final class MediaStoreFake extends ContentProvider {
        /**
         * Rows are kept by id in insert order and are public, so tests can read what an export
         * inserted.
         */
        public final Map<Long, ContentValues> rows = new LinkedHashMap<>();
        private File dir;

        @Override
        public boolean onCreate() {
            // The store's files live in a folder of the app's cache dir, one file per id.
            dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "media-store");
            dir.mkdirs();
            return true;
        }

        public File file(Uri uri) {
            // The file name is the id at the end of the URI, so a row and its file share the
            // number.
            return new File(dir, String.valueOf(ContentUris.parseId(uri)));
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Ids follow the row count from 1, so the first export is item 1, as the tests expect.
            long id = rows.size() + 1;
            // The values are copied, so later changes by the caller do not alter the stored row.
            rows.put(id, new ContentValues(values));
            Uri item = ContentUris.withAppendedId(uri, id);
            // Robolectric's file descriptors need java.io opened to them; streams go through the resolver's maps.
            ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
            // Each request gets a fresh stream on the id's file. The output stream creates the
            // file on first write.
            resolver.registerOutputStreamSupplier(item, () -> open(() -> new FileOutputStream(file(item))));
            resolver.registerInputStreamSupplier(item, () -> open(() -> new FileInputStream(file(item))));
            return item;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // The new values are merged into the row, and keys that are not given keep their old
            // values.
            rows.get(ContentUris.parseId(uri)).putAll(values);
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Returns the number of rows removed, 0 or 1.
            return rows.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the id in the URI is used; selection, args and order are not read.
            ContentValues row = rows.get(ContentUris.parseId(uri));
            MatrixCursor cursor = new MatrixCursor(projection);
            if (row != null) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // _data answers with the file path and _size with the file's length; other
                    // columns come from the inserted values. An unknown id gives an empty cursor
                    // with the projection's columns.
                    values[i] = "_data".equals(projection[i]) ? file(uri).getPath()
                            : "_size".equals(projection[i]) ? file(uri).length() : row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            ContentValues row = rows.get(ContentUris.parseId(uri));
            // The type is the mime type given at insert, or null for an unknown id.
            return row == null ? null : row.getAsString("mime_type");
        }

        private static <T> T open(Callable<T> stream) {
            try {
                return stream.call();
            } catch (Exception e) {
                // Checked exceptions from opening the file are wrapped, since the stream suppliers
                // cannot throw them.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Mounts the primary shared storage and its media store; returns the store. */
    public static MediaStoreFake mountSharedStorage() {
        StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        // The primary volume is added as mounted, so the app finds shared storage available when
        // it exports.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("emulated", Environment.getExternalStorageDirectory(),
                "Internal shared storage", UserHandle.of(0), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
        return Robolectric.setupContentProvider(MediaStoreFake.class, "media");
    }

    /** The main screen that the last openEditor started from. */
    public static Activity main;

    /** From the main screen (kept in main): a free featured card, EDIT, and the editor with its page editor shown. */
    public static EditorActivity openEditor() throws Exception {
        AppStart.startServer();
        // main is set before the editor opens, so tests can go back to the screen the editor came
        // from.
        main = AppStart.toMainScreen();
        return AppStart.openFreeFeaturedCard(main);
    }

    public static NewEditorFragment editorFragment(EditorActivity editor) {
        return (NewEditorFragment) editor.getSupportFragmentManager().findFragmentByTag(NewEditorFragment.class.getName());
    }

    /** Clicks the editor's Save and returns the dialog it shows (the export sheet, or the premium ask). */
    public static Dialog clickSave(EditorActivity editor) throws InterruptedException {
        editorFragment(editor).getView().findViewById(R.id.btnSave).performClick();
        // Polls until the latest dialog is showing; its result is whatever dialog the click
        // brought up.
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(),
                Duration.ofSeconds(5));
        return ShadowDialog.getLatestDialog();
    }

    /** Save in the editor, then on the export sheet the given format (or size) option and its Save. */
    public static void export(EditorActivity editor, int option) throws InterruptedException {
        Dialog sheet = clickSave(editor);
        // The option is clicked before the sheet's Save, so the export uses that format or size.
        sheet.findViewById(option).performClick();
        sheet.findViewById(R.id.btnSave).performClick();
    }
}
