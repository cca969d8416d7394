/*
 * A plain holder with one mutable field that starts null.
 */
package unnamed;

import android.view.View;

/**
 * Holder whose content view TaggedWrapper kind 8 shows and hides (setViewVisible).
 */
public final class OverlayHolder {

    public View contentView;
}
