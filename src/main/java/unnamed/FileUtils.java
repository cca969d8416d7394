/*
 * Small file helpers: the app's files directory path from the stored context, checks that a path
 * exists, is a regular file or is a directory, a copy through FileChannel, a close that ignores
 * errors, and directory creation.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileUtils {
    public final Context context;

    public FileUtils(Context context) {
        this.context = context;
    }

    public final String getFilesDirPath() {
        String absPath = context.getFilesDir().getAbsolutePath();

        return absPath;
    }

    /**
     * True for a file or a directory alike; pathExists gives the same result.
     */
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static boolean pathExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /** Whether path names an existing regular file. */
    public boolean isFileExist(String path) {
        return new File(path).isFile();
    }

    /** Whether path names an existing directory. */
    public boolean isDirectoryExist(String path) {
        return new File(path).isDirectory();
    }

    /**
     * Returns false when src is not a regular file or when opening, reading or writing throws;
     * otherwise the FileOutputStream creates dst or replaces its contents.
     */
    public static boolean copyFile(String src, String dst) {
        File file1 = new File(src);
        if (!file1.isFile()) {
            return false;
        }

        FileInputStream reader = null;
        FileOutputStream writer = null;
        try {
            reader = new FileInputStream(file1);
            writer = new FileOutputStream(new File(dst));

            FileChannel readChannel = reader.getChannel();
            FileChannel dstChannel = writer.getChannel();
            // Copies from position 0 for the source's full size in a single transferTo call.
            readChannel.transferTo(0L, readChannel.size(), dstChannel);
            return true;
        } catch (Exception exception) {
            Log.e("Storage", "Failed copy", exception);
            return false;
        } finally {
            // Both streams are closed on every path, including when one of them was never opened
            // and is still null.
            closeQuietly(reader);
            closeQuietly(writer);
        }
    }

    /**
     * Null is ignored and an IOException from close is dropped, so cleanup in a finally block
     * cannot throw.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
            }
        }

    }

    public static void createDirectory( String path) {
        File directory = new File(path);
        // Any existing entry, even a plain file, only logs a warning and is left as it is.
        if (directory.exists()) {
            Log.w("Storage", "Directory '" + path + "' already exists");
        } else {
            // mkdirs also creates any missing parent directories.
            directory.mkdirs();
        }

    }

}
