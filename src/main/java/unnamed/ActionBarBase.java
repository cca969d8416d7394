/*
 * Defines what an action bar implementation must provide: a themed context, the window title, show
 * and hide with optional animation, the home and up buttons, menu invalidation and key shortcuts.
 * Optional features get inert defaults, which subclasses override only if they support them.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ActionBarBase {

    public abstract Context getThemedContext();

    public abstract void setWindowTitle(CharSequence mTitle);

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void hide();

    public abstract void setHomeAsUpEnabled(boolean mUpNavigationMode);

    public abstract void setDefaultDisplayHomeAsUpEnabled(boolean b);

    public abstract void setHomeButtonEnabled(boolean b);

    public boolean hasExpandedActionView() {
        return false;
    }

    public abstract void collapseActionView();

    /**
     * Returns null by default, meaning no action mode was started, so callers must handle null.
     */
    public ActionMode startActionMode(ActionModeCallback contextualSearchCallback) {
        return null;
    }

    public boolean onMenuKeyEvent(KeyEvent event) {
        return false;
    }

    public abstract void invalidateOptionsMenu();

    public abstract int getHeight();

    public abstract void show();

    public abstract boolean isShowing();

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent ev);

    public boolean isTitleTruncated() {
        return false;
    }

    public boolean hasNonEmbeddedTabs() {
        return false;
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onConfigurationChanged() {

    }
}
