package unnamed;

import android.os.Trace;

/**
 * Runnable whose work depends on kind; only kind 0 does anything.
 */
public final class EmojiInitTask implements Runnable {
    public final int kind;

    public EmojiInitTask(int i) {
        this.kind = i;
    }


    private final void clearLocalState() {
    }

    private final void reset() {
    }

    private final void flushQueue() {
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    int i = TraceHelper.initMarker;
                    // The trace section is ended in finally so it stays balanced even if loading
                    // throws.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading runs only if an instance already exists; otherwise it is skipped
                    // without error.
                    if (EmojiManager.instance != null) {
                        EmojiManager.get().load();
                    }
                    return;
                } finally {
                    int i2 = TraceHelper.initMarker;
                    Trace.endSection();
                }
            default:
                return;
        }
    }
}
