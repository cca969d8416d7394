/*
 * DownloadRunnable sets RUNNING and COMPLETED, and stops whenever it reads CANCELLED.
 */
package unnamed;

/**
 * State of a file download (DownloadTask): queued, running, finished, cancelled or failed.
 */
public enum DownloadState {
    QUEUED,
    RUNNING,
    COMPLETED,
    CANCELLED,
    FAILED
}
