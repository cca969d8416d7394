/*
 * run reads the task's state at the start, after every chunk and after the stream is closed, and
 * it writes RUNNING and COMPLETED itself. Data goes to the temp file and is renamed over the
 * target only once the whole body has arrived. An interrupted or failed transfer therefore never
 * leaves a partial file under the final name. Progress and completion callbacks are posted through
 * executors.cache rather than called on the pool thread.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The work of one queued download (DownloadTask.enqueue submits it to the download pool): fetches
 * the URL into baseDir/category/fileName through a ".temp" file, reports progress to the task's
 * progress listener, and on the main thread ends with the completion cleanup or, on any failure,
 * the task's fail(). A task cancelled meanwhile stops without a callback. Ordered in the pool by
 * priority, then by queue order.
 */
public final class DownloadRunnable implements Runnable {
    public final DownloadTask task;
    public final Priority priority;
    public final int sequence;

    public DownloadRunnable(DownloadTask task) {
        this.task = task;
        // A task without a priority is ordered as MEDIUM.
        this.priority = task.request != null ? task.request : Priority.MEDIUM;
        this.sequence = task.queueId;
    }

    @Override
    public void run() {
        DownloadTask task = this.task;
        // A task cancelled while still queued ends here, with no callback and no file touched.
        if (task.state == DownloadState.CANCELLED) {
            return;
        }
        task.state = DownloadState.RUNNING;
        TaskExecutors executors = (TaskExecutors) Dispatcher.getInstance().target;
        File dir = new File(task.baseDir, task.category);
        File target = new File(dir, task.fileName);
        File temp = new File(dir, task.fileName + ".temp");
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            // A folder that cannot be created goes down the same failure path as a network error.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            // One value serves as both the connect and the read timeout.
            int timeout = DownloadTask.getTimeoutMillis();
            connection = (HttpURLConnection) new URL(task.url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.connect();
            int code = connection.getResponseCode();
            // Any status outside 200 to 299, such as 404 or 304, is treated as a failure.
            if (code < 200 || code >= 300) {
                throw new IOException("Response code " + code);
            }
            // getContentLengthLong returns -1 when the length is unknown, so listeners must treat
            // a non-positive total as unknown.
            task.bytesTotal = connection.getContentLengthLong();
            task.bytesDone = 0L;
            input = connection.getInputStream();
            output = new FileOutputStream(temp);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                if (task.state == DownloadState.CANCELLED) {
                    return;
                }
                output.write(buffer, 0, read);
                task.bytesDone += read;
                // The listener is read afresh for each chunk. A new DownloadProgress is built each
                // time because the callback runs later on another thread and must see this chunk's
                // counts, not later ones.
                final ResultListener progressListener = task.listener;
                if (progressListener != null) {
                    final DownloadProgress progress = new DownloadProgress(task.bytesDone, task.bytesTotal);
                    executors.cache.execute(() -> progressListener.onResult(progress));
                }
            }
            // Closed before the rename so every byte is flushed; setting output to null keeps
            // finally from closing it again.
            output.close();
            output = null;
            if (task.state == DownloadState.CANCELLED) {
                return;
            }
            // An existing target is removed first because File.renameTo may fail when the
            // destination exists.
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot rename " + temp);
            }
            task.state = DownloadState.COMPLETED;
            executors.cache.execute(new CleanupRunnable(task, 0));
        } catch (IOException | RuntimeException e) {
            ItemData error = new ItemData();
            error.uri = task.url;
            error.directory = dir.getPath();
            error.fileType = task.fileName;
            task.fail(error);
        } finally {
            closeQuietly(output);
            closeQuietly(input);
            if (connection != null) {
                connection.disconnect();
            }
            // The temp file is removed on every path except success, including a cancel inside the
            // loop, because return still runs finally.
            if (task.state != DownloadState.COMPLETED) {
                temp.delete();
            }
        }
    }

    /**
     * Close errors are swallowed so they cannot replace the exception being handled or fail a
     * finished download.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
