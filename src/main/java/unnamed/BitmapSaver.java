package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public abstract class BitmapSaver {
    public static final String EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory().toString();
    public static final String TAG = "FileUtils";

    public static void deleteFile(String path) {
        if (path == null) {
            return;
        }
        // Stripping the prefix lets a file URI string and a plain path name the same file. Only
        // regular files are deleted, never directories.
        File file = new File(path.replace("file://", ""));
        if (file.exists() && file.isFile()) {
            file.toString();
            file.delete();
        }
    }

    public static String getFileExtension(String fileName) {
        // With no dot, lastIndexOf gives -1, so the whole name comes back lower-cased: "Photo.JPG"
        // gives "jpg" and "README" gives "readme". A null name throws NullPointerException.
        return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
    }

    public static boolean fileExists(String uri) {
        if (uri == null || uri.length() == 0) {
            return false;
        }
        return new File(uri.replace("file://", "")).exists();
    }

    public static boolean isDocumentUriValid(Activity activity, Uri fileUri) {
        boolean recordFound = false;
        if (activity == null || fileUri == null || fileUri.toString() == null || fileUri.toString().length() == 0) {
            return false;
        }
        ContentResolver resolver = activity.getContentResolver();
        Cursor cursor = null;
        try {
            // Asks only for the document_id column, and any returned row counts as found. If the
            // query returns null, getCount throws, the catch logs it, and the method returns
            // false.
            cursor = resolver.query(fileUri, new String[]{"document_id"}, null, null, null);
            if (cursor.getCount() > 0) {
                recordFound = true;
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (RuntimeException re) {
                    throw re;
                } catch (Exception e) {
                }
            }
        }
        return recordFound;
    }

    public static String getExternalDirectory(String folderName) {
        File folder = new File(EXTERNAL_STORAGE_PATH + "/" + folderName);
        // The result of mkdirs is ignored, so the path is returned even when the folder could not
        // be made.
        if (!folder.exists()) {
            folder.getName();
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    public static String getInternalDirectory(Activity activity, String folderName) {
        File folder = new File(activity.getFilesDir().getAbsolutePath() + "/" + folderName);
        if (!folder.exists()) {
            folder.getName();
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Writes fixed values into indexes 13 to 17 of the array in place. An array shorter than 18
     * bytes throws ArrayIndexOutOfBoundsException.
     */
    public static void writePngHeaderFields(final byte[] asBytes) {
        asBytes[13] = (byte)1;
        asBytes[16] = (asBytes[14] = (byte)1);
        asBytes[17] = (asBytes[15] = (byte)44);
    }

    public static String saveBitmap(Activity activity, Bitmap bitmap, String folderName, String fileName, Bitmap.CompressFormat format) {
        if (activity == null) {
            return null;
        }
        String root = getInternalDirectory(activity, folderName);
        // The file goes into folderName under the app's files directory and is named fileName plus
        // ".png", whatever format is passed. An earlier file with that name is removed first.
        File file = new File(root + File.separator + fileName + ".png");
        if (file.exists()) {
            file.exists();
            file.delete();
            file.exists();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is ignored by lossless formats; lossy formats use it as their highest
            // setting.
            bitmap.compress(format, 100, fos);
            fos.flush();
            fos.close();
            file.getAbsolutePath();
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, new ScanCompletionListener(2));
            return file.getAbsolutePath();
        } catch (Throwable e) {
            e.printStackTrace();
            e.getMessage();
            return null;
        }
    }

    public static String toFileUri(final String s) {
        if (s != null && !s.startsWith("file://")) {
            return "file://".concat(s);
        }
        return s;
    }
}
