/*
 * Cancellation handler that runs the bound Cancellable on a stored element through
 * MathUtils.invokeCatching. When that call reports an UndeliveredElementError, the error is passed
 * to AppUtils.handleException together with the stored context instead of being thrown.
 */
package unnamed;

public final class CancellationCallback extends LambdaBase implements Cancellable {
    final Cancellable $this_bindCancellationFun;
    final Object $element;
    final CoroutineContextRef $context;

    public final void invoke(Throwable th) {
        // The incoming throwable is not forwarded; null is given as the third argument.
        UndeliveredElementError error = MathUtils.invokeCatching(this.$this_bindCancellationFun, this.$element, null);
        if (error != null) {
            AppUtils.handleException(this.$context, error);
        }
    }

    public CancellationCallback(Cancellable cancellable, Object obj, CoroutineContextRef coroutineContextRef2) {
        super(1);
        this.$this_bindCancellationFun = cancellable;
        this.$element = obj;
        this.$context = coroutineContextRef2;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return UnitValue.INSTANCE;
    }
}
