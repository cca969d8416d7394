/*
 * Runnable that, for kind 0, loads EmojiCompat inside a named trace section when EmojiCompat has
 * been configured. Every other kind returns without doing anything.
 */
package unnamed;

import android.os.Trace;

import androidx.core.os.TraceCompat;
import androidx.emoji2.text.EmojiCompat;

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
                    boolean i = TraceCompat.isEnabled();
                    // The section is ended in the finally block, so begin and end stay paired even
                    // if load throws.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // EmojiCompat.get throws when no instance has been configured, so this check
                    // guards the call.
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                    return;
                } finally {
                    boolean i2 = TraceCompat.isEnabled();
                    Trace.endSection();
                }
            default:
                return;
        }
    }
}
