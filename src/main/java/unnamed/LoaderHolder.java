/*
 * A plain mutable holder; contentView stays null until a caller assigns it.
 */
package unnamed;

import android.view.View;

/**
 * Holder whose content view TaggedWrapper kinds other than 8 show and hide (setViewVisible).
 */
public final class LoaderHolder {

    public View contentView;
}
