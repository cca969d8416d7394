/*
 * start runs the copy on a new thread. run copies the items in list order through copy, which
 * takes a file name from displayName and a folder from folderFor, then streams the bytes. Failed
 * items come back null and are dropped. Whatever succeeded, even an empty list, is wrapped in a
 * FontResultTask and passed to AutoHideTask on that same worker thread, provided a callback is
 * set.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Background copy of the files picked on the custom font screen: each picked document is copied,
 * under its display name, into a folder of the app chosen by location, and the copies are handed
 * to the picker callback's screen (AutoHideTask kind 20 with a FontResultTask), which checks and
 * stores the fonts. A file that cannot be read is left out.
 */
public final class FontFileTask implements Runnable {
    /** The app's folder on external storage for the item's directory (FilePicker's 200). */
    public static final int LOCATION_EXTERNAL_APP_DIR = 200;

    public final Activity context;
    public final List<ItemData> items;
    public final int location;
    /**
     * Must be set before start; when it is null, the copies are still written but reported to no
     * one.
     */
    public BlobData callback;
    /** Set by the caller before start; not read by the copy. */
    public int level;

    public FontFileTask(Activity context, List<ItemData> items, int location) {
        this.context = context;
        this.items = items;
        this.location = location;
    }

    public void start() {
        new Thread(this, "FontFileTask").start();
    }

    @Override
    public void run() {
        ArrayList<ImageFile> copies = new ArrayList<>();
        for (ItemData item : items) {
            ImageFile copy = copy(item);
            if (copy != null) {
                copies.add(copy);
            }
        }
        if (callback != null) {
            new AutoHideTask(new FontResultTask(callback, copies), 20).run();
        }
    }

    private File folderFor(ItemData item) {
        File folder = null;
        if (location == LOCATION_EXTERNAL_APP_DIR) {
            // getExternalFilesDir returns null when external storage is unavailable; that case and
            // every other location fall back to picked_files in the cache dir.
            folder = context.getExternalFilesDir(item.directory);
        }
        if (folder == null) {
            folder = new File(context.getCacheDir(), "picked_files");
        }
        // The result of mkdirs is not checked, because an existing folder returns false and is
        // still usable.
        folder.mkdirs();
        return folder;
    }

    private ImageFile copy(ItemData item) {
        if (item == null || item.uri == null) {
            return null;
        }
        Uri uri = Uri.parse(item.uri);
        ContentResolver resolver = context.getContentResolver();
        // getName drops any directory part of the display name, so "a/b.ttf" becomes "b.ttf" and
        // the copy lands directly in the chosen folder; an empty name, "." or ".." gets a
        // time-based name instead.
        String name = new File(displayName(resolver, uri)).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            name = "file_" + System.currentTimeMillis();
        }
        // A file with the same name already in the folder is replaced, because FileOutputStream
        // truncates it.
        File target = new File(folderFor(item), name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // A partial copy is deleted, so no truncated file is left under the font's name.
            target.delete();
            return null;
        }
        ImageFile file = new ImageFile();
        file.sourcePath = item.uri;
        file.path = target.getAbsolutePath();
        file.fileName = name;
        return file;
    }

    /** The document's display name, else the last part of its address. */
    private static String displayName(ContentResolver resolver, Uri uri) {
        // Only content URIs are queried. Other schemes, or a query with no usable row, fall back
        // to the last path segment, and a URI without one gets a time-based name.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        String last = uri.getLastPathSegment();
        return last != null && !last.isEmpty() ? new File(last).getName() : "file_" + System.currentTimeMillis();
    }
}
