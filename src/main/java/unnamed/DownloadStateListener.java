/*
 * Both callbacks write at info level under FontSearchFragment.getLogTag(). The message is the
 * event name followed by kind in brackets, for example "onPause (16)".
 */
package unnamed;

import android.util.Log;

/**
 * Start-or-resume and pause listener of a font file download of the font search screen; it only
 * logs the event. kind is the code the screen gives it (17 for start or resume, 16 for pause) and
 * goes into the log line.
 */
public final class DownloadStateListener implements StartOrResumeListener, PauseListener {
    public final int kind;

    public DownloadStateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStartOrResume() {
        Log.i(FontSearchFragment.getLogTag(), "onStartOrResume (" + kind + ")");
    }

    @Override
    public void onPause() {
        Log.i(FontSearchFragment.getLogTag(), "onPause (" + kind + ")");
    }
}
