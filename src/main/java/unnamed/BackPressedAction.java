/*
 * Wraps a callback as a no-argument invokable. invoke runs the callback's b method and returns the
 * shared unit value.
 */
package unnamed;

public final class BackPressedAction extends LambdaBase implements Initializer {
    final androidx.activity.b callback;

    public BackPressedAction(androidx.activity.b callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return UnitValue.INSTANCE;
    }

    public final void invokeCallback() {
        this.callback.b();
    }
}
