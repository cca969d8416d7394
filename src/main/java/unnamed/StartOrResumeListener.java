/*
 * Has no arguments, so listeners must keep any state about the download themselves.
 */
package unnamed;

/**
 * Told on the main thread when a file download starts or resumes (DownloadTask.start).
 */
public interface StartOrResumeListener {
    void onStartOrResume();
}
