/*
 * Runs one step of a DownloadTask's lifecycle on whatever thread posts it. Action 0 tells the
 * completion callback, drops all listener references and removes the task from the shared map in
 * PrefsManager2.C(). Action 1 calls the start/resume listener and any other value calls the pause
 * listener, each only if still set. Because action 0 clears these fields, a resume or pause run
 * after completion does nothing.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CleanupRunnable implements Runnable {

    public final int action;

    public final DownloadTask owner;

    public CleanupRunnable(DownloadTask owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                DownloadTask obj = this.owner;
                ItemListener iListener = obj.callback;
                if (iListener != null) {
                    // The callback is read before the fields are cleared, so it still fires
                    // exactly once here.
                    iListener.onDownloadComplete();
                }
                obj.listener = null;
                obj.callback = null;
                obj.prefetchA = null;
                obj.prefetchB = null;
                ((ConcurrentHashMap) PrefsManager2.C().c).remove(Integer.valueOf(obj.hashKey));
                return;
            case 1:
                StartOrResumeListener defaultDecoder = this.owner.prefetchA;
                if (defaultDecoder != null) {
                    defaultDecoder.onStartOrResume();
                }
                return;
            default:
                PauseListener defaultDecoder2 = this.owner.prefetchB;
                if (defaultDecoder2 != null) {
                    defaultDecoder2.onPause();
                }
        }
    }
}
