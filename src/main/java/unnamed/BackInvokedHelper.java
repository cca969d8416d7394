/*
 * Wraps the platform back-invocation API so callers can pass dispatchers and callbacks as plain
 * Objects. createCallback adapts the given handler into an OnBackInvokedCallback, and the other
 * two methods cast their arguments and forward them to the dispatcher. Unregistering needs the
 * same callback object that was registered.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedHelper {
    public static final BackInvokedHelper INSTANCE = new BackInvokedHelper();

    public final OnBackInvokedCallback createCallback(Initializer onBackInvoked) {
        AppUtils3.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        return new BackInvokedCallbackAdapter(onBackInvoked, 2);
    }

    /**
     * Both Object arguments are cast without checks, so anything other than an
     * OnBackInvokedDispatcher and an OnBackInvokedCallback throws ClassCastException.
     */
    public final void registerCallback(Object dispatcher, int priority, Object callback) {
        AppUtils3.checkNotNullParameter(dispatcher, "dispatcher");
        AppUtils3.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    public final void unregisterCallback(Object dispatcher, Object callback) {
        AppUtils3.checkNotNullParameter(dispatcher, "dispatcher");
        AppUtils3.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
