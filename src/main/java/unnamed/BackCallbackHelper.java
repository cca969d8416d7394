/*
 * Wraps the platform back-invocation dispatcher: registerCallback adapts a PopupContainer into a
 * BackInvokedHandler and returns it, and that same object must later be passed to
 * unregisterCallback. Untyped arguments are cast, so wrong types throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackHelper {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object dispatcher, PopupContainer callback) {
        BackInvokedHandler handler = new BackInvokedHandler(callback, 0);
        ApiCompat.registerOnBackInvokedCallback((OnBackInvokedDispatcher) dispatcher, handler);
        return handler;
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
