/*
 * Only logs the scan result and does nothing else; the platform passes a null uri when a scan
 * fails, and that null then shows in the log.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Media scan callback for files the app saved; kind only names the saving place in the log
 * (0-3 image and PDF saves, 4 shape crop, 2 BitmapSaver).
 */
public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;

    public ScanCompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.i("ScanCompletionListener", "Scanned (" + kind + ") " + path + " -> " + uri);
    }
}
