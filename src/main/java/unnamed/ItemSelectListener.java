/*
 * One object serves the same FontSearchFragment as its tag-page handler and as its download
 * progress listener, and passes each call on to it.
 */
package unnamed;

/**
 * Two callbacks of the font search screen. As the tag list's refresh handler it loads the tapped
 * page of tags again; as the progress listener of a font file download it turns the bytes received
 * into a percentage for the screen's download progress. A download of unknown size reports
 * nothing.
 */
public final class ItemSelectListener implements FontItemHandler, ResultListener {
    public final FontSearchFragment fragment;

    public ItemSelectListener(FontSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageAppend(int page) {
        fragment.loadTagPage(page, true);
    }

    @Override
    public void onResult(DownloadProgress progress) {
        if (progress == null || progress.totalBytes <= 0) {
            return;
        }
        // The 100L makes the product a long before the division, so large byte counts cannot
        // overflow int. For example, 512 of 2048 bytes gives 51200 / 2048 = 25 percent.
        int percent = (int) (progress.currentBytes * 100L / progress.totalBytes);
        fragment.updateDownloadProgress(percent);
    }
}
