/*
 * Future whose result is set from outside: a value, an exception, or the outcome of another
 * ListenableFuture. Each setter does a compare-and-set from null on the shared value field. Only
 * the first completion takes effect, and later calls return false. While the source future is
 * still pending, a FutureForwarder is stored as the value and registered as a listener on the
 * source.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class SettableListenableFuture extends AbstractFutureBase {
  public final boolean completeWithValue(Object value) {
    // A null result is stored as the NULL_VALUE marker, because null in the value field means the
    // future is not yet complete.
    if (value == null) value = AbstractFutureBase.NULL_VALUE;
    if (AbstractFutureBase.ATOMIC_HELPER.casValue(this, null, value)) {
      AbstractFutureBase.complete(this);
      return true;
    }
    return false;
  }

  public final boolean completeWithException(Throwable throwable) {
    throwable = Objects.requireNonNull(throwable);
    FailureResult result = new FailureResult(throwable);
    if (AbstractFutureBase.ATOMIC_HELPER.casValue(this, null, result)) {
      AbstractFutureBase.complete(this);
      return true;
    }
    return false;
  }

  public final boolean setFutureFrom(ListenableFuture<?> future) {
    Object resultObj;
    FutureForwarder result;
    // getClass is called only so that a null future throws NullPointerException before any state
    // changes.
    future.getClass();
    resultObj = this.value;
    if (resultObj == null) {
      // When the source is already done, its result is copied straight in and no forwarder is
      // needed.
      if (future.isDone()) {
        resultObj = AbstractFutureBase.getFutureValue(future);
        if (!AbstractFutureBase.ATOMIC_HELPER.casValue(this, null, resultObj)) return false;
        AbstractFutureBase.complete(this);
        return true;
      } else {
        result = new FutureForwarder(this, future);
        // If another completion won the race, the value it stored is checked for cancellation
        // below.
        if (!ATOMIC_HELPER.casValue(this, null, result)) {
          resultObj = this.value;
        } else {
          try {
            future.addListener(result, InlineExecutor.INSTANCE);
          } catch (Throwable throwable) {
            FailureResult w = null;
            try {
              w = new FailureResult(throwable);
            } catch (Throwable ex) {
              w = FailureResult.FALLBACK_FAILURE;
            }
            // If adding the listener fails, the forwarder is replaced by a failure result, but
            // only while it is still the stored value. The method still returns true.
            ATOMIC_HELPER.casValue(this, result, w);
          }
          return true;
        }
      }
    }

    // When this future was already cancelled, the cancellation is passed on to the source with the
    // same interrupt flag.
    if (resultObj instanceof CancellationResult) {
      future.cancel(((CancellationResult) resultObj).mayInterrupt);
    }
    return false;
  }
}
