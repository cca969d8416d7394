/*
 * Has only a private constructor and an empty static init, so it can never be instantiated and
 * calling init does nothing.
 */
package launcher.core;

import android.app.Activity;

/**
 * Start-up hook point of the main screen: NEWBusinessCardMainActivity calls {@link #init} first
 * thing in onCreate, before super.onCreate restores fragments or inflates the layout. Nothing in
 * the app gives the hook any work, so it only marks that moment and does nothing.
 */
public final class StartupHook {

    private StartupHook() {
    }

    /**
     * Called with the main screen before its super.onCreate. The app registers no start-up work,
     * so there is nothing to run.
     */
    public static void init(Activity activity) {
    }
}
