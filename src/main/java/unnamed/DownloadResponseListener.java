/*
 * The response is cast to FontResponse and its font list is read with a null check at each level,
 * so a null answer or missing data fails the download like an empty list. Each tab keeps its own
 * queue lists and counters, and they are reset here before any file starts. The shared download
 * method reports back only through a Counter that wraps the tab's updateDownloadProgress and
 * onFontDownloaded.
 */
package unnamed;

import com.android.volley.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer with the fonts of a tapped family (FontResponse) for the free and the paid tab of the
 * font picker: every font file is fetched into the family's folder under FontConfig.fontRootPath.
 * A file already there counts as downloaded at once; one found in the old font folder
 * (FontConfig.fontBaseDir) is moved over and its old address recorded, so the stored family of
 * that folder can drop it; the rest are downloaded, reporting progress and their end to the tab.
 * A missing or empty list, or a tab that is gone, ends the download as failed.
 */
public final class DownloadResponseListener implements Response.Listener {
    /**
     * Holds one of the two tab types, fixed by the constructor used; onResponse tests for
     * FreeFontFragment2 first.
     */
    public final Object fragment;

    public DownloadResponseListener(FreeFontFragment2 fragment) {
        this.fragment = fragment;
    }

    public DownloadResponseListener(FreeFontFragment fragment) {
        this.fragment = fragment;
    }

    /** What the download loop reports to a tab. */
    private interface Counter {
        void progress(int percent);

        void done(boolean success);
    }

    @Override
    public void onResponse(Object response) {
        FontResponse fontResponse = (FontResponse) response;
        List<FontItem> fonts = fontResponse != null && fontResponse.getData() != null
                ? fontResponse.getData().getFontList() : null;
        if (fragment instanceof FreeFontFragment2) {
            FreeFontFragment2 tab = (FreeFontFragment2) fragment;
            if (!AnalyticsLogger.isActivityValid(tab.activity8) || !tab.isAdded() || fonts == null || fonts.isEmpty()) {
                tab.onDownloadFailed(true);
                return;
            }
            // The new family replaces whatever a previous download left in the tab's lists and
            // counters. totalCount equals the number of done calls this family will produce, one
            // per font.
            tab.requests.clear();
            tab.requests.addAll(fonts);
            tab.requestTags.clear();
            tab.currentIndex = 0;
            tab.completedCount = 0;
            tab.totalCount = fonts.size();
            download(fonts, tab.requestTags, new Counter() {
                @Override
                public void progress(int percent) {
                    tab.updateDownloadProgress(percent);
                }

                @Override
                public void done(boolean success) {
                    tab.onFontDownloaded(success);
                }
            });
        } else {
            FreeFontFragment tab = (FreeFontFragment) fragment;
            if (!AnalyticsLogger.isActivityValid(tab.activity) || !tab.isAdded() || fonts == null || fonts.isEmpty()) {
                tab.dismissDownloadProgress(true);
                return;
            }
            tab.pendingDownloads.clear();
            tab.pendingDownloads.addAll(fonts);
            tab.completedDownloads.clear();
            tab.completedCount = 0;
            tab.failedCount = 0;
            tab.totalCount = fonts.size();
            download(fonts, tab.completedDownloads, new Counter() {
                @Override
                public void progress(int percent) {
                    tab.updateDownloadProgress(percent);
                }

                @Override
                public void done(boolean success) {
                    tab.onFontDownloaded(success);
                }
            });
        }
    }

    /**
     * Starts the files of one family. The counts must be set before, because files that are
     * already present report during the loop.
     */
    private static void download(List<FontItem> fonts, ArrayList movedFiles, Counter counter) {
        // Iterates over a copy, so a callback that runs during the loop and changes the response's
        // list cannot break the iteration.
        for (FontItem font : new ArrayList<>(fonts)) {
            String fontFile = font.getFontFile();
            // Example: catalog 12 and file a.ttf give fontRootPath/12/a.ttf. The folder is created
            // on every pass, before the existence check.
            String fontDir = FontConfig.fontRootPath + "/" + font.getCatalogId();
            String target = fontDir + "/" + fontFile;
            FileUtils.createDirectory(fontDir);
            // Order of preference: a file already at the target, then a move from fontBaseDir,
            // then a network download.
            if (!FileUtils.pathExists(target)) {
                String oldPath = FontConfig.fontBaseDir + "/" + fontFile;
                // The old file is deleted only after a successful copy. If the copy fails, the
                // font is downloaded instead and the old file stays.
                if (FileUtils.pathExists(oldPath) && FileUtils.copyFile(oldPath, target)) {
                    new File(oldPath).delete();
                    movedFiles.add(AnalyticsLogger.toFileUri(oldPath));
                } else {
                    // Spaces are percent-encoded as %20 and other characters pass unchanged; a
                    // null URL becomes an empty string.
                    String url = font.getFontUrl() == null ? "" : font.getFontUrl().replace(" ", "%20");
                    DownloadTask task = AppUtils.buildRequest(url, fontDir, fontFile).build();
                    // The percent is computed in long arithmetic, so a 30 MB file does not
                    // overflow int at currentBytes * 100. For 2048 of 8192 bytes it gives 25.
                    // Updates with an unknown or zero total are skipped.
                    task.listener = progress -> {
                        if (progress.totalBytes > 0) {
                            counter.progress((int) (progress.currentBytes * 100L / progress.totalBytes));
                        }
                    };
                    // Each queued file reports done exactly once: true after a final progress of
                    // 100 on completion, false on failure.
                    task.enqueue(new ItemListener() {
                        @Override
                        public void onDownloadComplete() {
                            counter.progress(100);
                            counter.done(true);
                        }

                        @Override
                        public void onItemFailed(ItemData error) {
                            counter.done(false);
                        }
                    });
                    // Queued files skip the immediate report below and report from their task
                    // listener when the download ends.
                    continue;
                }
            }
            // Reached for a file already present or just moved, which is reported as finished at
            // once, inside the loop.
            counter.progress(100);
            counter.done(true);
        }
    }
}
