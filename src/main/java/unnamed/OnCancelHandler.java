/*
 * Cancels its owner whenever it is invoked. The Throwable argument is ignored, and the generic
 * invoke casts its argument and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class OnCancelHandler extends LambdaBase implements Cancellable {
    final CancelTarget owner;

    public final void invoke(Throwable th) {
        this.owner.cancel();
    }

    public OnCancelHandler(CancelTarget cancelTarget) {
        super(1);
        this.owner = cancelTarget;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return UnitValue.INSTANCE;
    }
}
