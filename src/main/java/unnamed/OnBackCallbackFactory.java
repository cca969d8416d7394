package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Factory class to create an [OnBackInvokedCallback] instance.
 */
public final class OnBackCallbackFactory {

    /**
     * Factory method to create an [OnBackInvokedCallback] instance.
     *
     * @param onBackStarted    Callback to be invoked on back action start.
     * @param onBackProgressed Callback to be invoked on back action progress.
     * @param onBackInvoked    Callback to be invoked on back action invoked.
     * @param onBackCancelled  Callback to be invoked on back action cancelled.
     * @return OnBackInvokedCallback
     */
    public final OnBackInvokedCallback createOnBackInvokedCallback(Cancellable onBackStarted, Cancellable onBackProgressed, Initializer onBackInvoked, Initializer onBackCancelled) {
        // All four callbacks are checked, in parameter order, before the adapter is built.
        AppUtils3.checkParameterNotNull(onBackStarted, "onBackStarted");
        AppUtils3.checkParameterNotNull(onBackProgressed, "onBackProgressed");
        AppUtils3.checkParameterNotNull(onBackInvoked, "onBackInvoked");
        AppUtils3.checkParameterNotNull(onBackCancelled, "onBackCancelled");
        return new BackCallbackAdapter(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }

    /**
     * Shared instance.
     */
    public static final OnBackCallbackFactory INSTANCE = new OnBackCallbackFactory();
}
