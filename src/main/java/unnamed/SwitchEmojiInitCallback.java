/*
 * Emoji setup callback that refreshes a SwitchCompat's text on both success and failure. It holds
 * the switch only through a weak reference, so a pending callback does not keep the switch alive.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class SwitchEmojiInitCallback extends EmojiInitCallback {
    public final WeakReference switchRef;

    public SwitchEmojiInitCallback(SwitchCompat switchCompat) {
        this.switchRef = new WeakReference<>(switchCompat);
    }

    @Override
    public final void onInitialized() {
        // The switch may already have been collected; in that case nothing happens.
        SwitchCompat switchCompat = (SwitchCompat) this.switchRef.get();
        if (switchCompat != null) {
            switchCompat.onEmojiCompatInitializedForSwitchText();
        }
    }

    @Override
    public final void onFailed() {
        // Failure takes the same path as success, so the switch text is refreshed either way.
        SwitchCompat switchCompat = (SwitchCompat) this.switchRef.get();
        if (switchCompat != null) {
            switchCompat.onEmojiCompatInitializedForSwitchText();
        }
    }
}
