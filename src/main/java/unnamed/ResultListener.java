package unnamed;

/**
 * Callback that receives one DownloadProgress.
 */
public interface ResultListener {
    void onResult(DownloadProgress result);
}
