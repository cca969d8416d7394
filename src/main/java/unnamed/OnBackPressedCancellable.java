/*
 * Undoes one callback registration: cancel removes the callback from the dispatcher's deque,
 * clears the dispatcher's c field if it holds that callback, detaches this handle from the
 * callback, and then runs and drops the callback's enabled-change hook.
 */
package unnamed;

public final class OnBackPressedCancellable implements CancelAction {
    public final androidx.activity.b dispatcher;
    public final BackCallback onBackPressedCallback;

    public OnBackPressedCancellable(androidx.activity.b dispatcher, BackCallback onBackPressedCallback) {
        this.dispatcher = dispatcher;
        this.onBackPressedCallback = onBackPressedCallback;
    }

    @Override
    public final void cancel() {
        androidx.activity.b dispatcher = this.dispatcher;
        CallbackDeque arrayDeque = dispatcher.b;
        BackCallback onBackPressedCallback = this.onBackPressedCallback;
        arrayDeque.remove(onBackPressedCallback);
        if (AppUtils3.areEqual(dispatcher.c, onBackPressedCallback)) {
            onBackPressedCallback.getClass();
            dispatcher.c = null;
        }
        onBackPressedCallback.getClass();
        onBackPressedCallback.cancellables.remove(this);
        Initializer initializer = onBackPressedCallback.enabledChangedCallback;
        if (initializer != null) {
            initializer.invoke();
        }
        // Cleared after the call, so a second cancel finds no hook and runs it no more than once.
        onBackPressedCallback.enabledChangedCallback = null;
    }
}
