/*
 * Copies a platform insets callback into a caller-owned AtomicBoolean, which other threads can
 * read without locking.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores whether the IME insets are currently controllable, as reported by the
 * WindowInsetsController callback.
 */
public final class ImeVisibilityListener implements
        WindowInsetsController.OnControllableInsetsChangedListener {

    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller,
                                                  int typeMask) {
        // Tests the IME bit of the mask, e.g. a mask holding only system-bar types stores false.
        boolean visible = (typeMask & WindowInsets.Type.ime()) != 0;
        imeVisible.set(visible);
    }
}
