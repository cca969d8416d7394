/*
 * Mutable holder of byte counts. DownloadRunnable builds a new one for every chunk read, and
 * totalBytes is -1 when the server sends no length.
 */
package unnamed;

/**
 * Progress of a file download: bytes received so far and the total size in bytes.
 */
public class DownloadProgress {

    public long currentBytes;
    public long totalBytes;

    public DownloadProgress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        return "Progress{currentBytes=" + currentBytes + ", totalBytes=" + totalBytes + "}";
    }
}
