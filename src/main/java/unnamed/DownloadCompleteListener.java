/*
 * Both callbacks end in onDownloadCounted, with true or false, so each file is counted once
 * whichever way it ends. On success the screen's progress is set to 100 before the count. The
 * failure's ItemData is not passed on; the screen only learns that this file failed.
 */
package unnamed;

/**
 * End of one font file download of the font search screen: a finished file counts as downloaded
 * (full progress), a failed one as not; the screen decides when the whole family is done.
 */
public final class DownloadCompleteListener implements ItemListener {
    public final FontSearchFragment fragment;
    public final String directory;
    public final String fileName;

    public DownloadCompleteListener(FontSearchFragment fragment, String directory, String fileName) {
        this.fragment = fragment;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadComplete() {
        DebugLog.log();
        fragment.updateDownloadProgress(100);
        fragment.onDownloadCounted(true);
    }

    @Override
    public void onItemFailed(ItemData error) {
        DebugLog.log();
        fragment.onDownloadCounted(false);
    }
}
