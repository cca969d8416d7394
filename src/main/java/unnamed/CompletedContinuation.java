/*
 * An immutable record of a finished continuation: its result, cancel handler, cancellation
 * callback, idempotent-resume token and cancellation cause. equals, hashCode and toString cover
 * all five fields. copy$default and the second constructor read bit flags in their int argument to
 * decide which values are kept, replaced or nulled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
    public final Throwable cancelCause;
    public final CancelHandler cancelHandler;
    public final Object idempotentResume;
    public final Cancellable onCancellation;
    public final Object result;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Cancellable cancellable, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = cancellable;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Bit 2 keeps the existing cancelHandler and otherwise uses the passed one. Bit 16 keeps the
     * existing cause and otherwise uses cancellationException. The result, onCancellation and
     * idempotentResume values are always copied. For example, i=2 keeps the handler and replaces
     * the cause, while i=16 replaces the handler and keeps the cause.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, CancelHandler cancelHandler, CancellationException cancellationException, int i) {
        Object result = completedContinuation.result;
        if ((i & 2) != 0) {
            cancelHandler = completedContinuation.cancelHandler;
        }
        CancelHandler cancelHandler2 = cancelHandler;
        Cancellable cancellable = completedContinuation.onCancellation;
        Object idempotentResume = completedContinuation.idempotentResume;
        Throwable cancelCause = (i & 16) != 0 ? completedContinuation.cancelCause : cancellationException;
        completedContinuation.getClass();
        return new CompletedContinuation(result, cancelHandler2, cancellable, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        // Compares each field with AppUtils3.equalsNullable, so matching nulls count as equal.
        return AppUtils3.equalsNullable(this.result, completedContinuation.result) && AppUtils3.equalsNullable(this.cancelHandler, completedContinuation.cancelHandler) && AppUtils3.equalsNullable(this.onCancellation, completedContinuation.onCancellation) && AppUtils3.equalsNullable(this.idempotentResume, completedContinuation.idempotentResume) && AppUtils3.equalsNullable(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with a factor of 31, counting null as 0. Example: a result hash of 5
        // with all other fields null gives 5*31=155, then 4805, 148955, and finally 4617605.
        Object result = this.result;
        int hashCode = (result == null ? 0 : result.hashCode()) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        int hashCode2 = (hashCode + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        Cancellable cancellable = this.onCancellation;
        int hashCode3 = (hashCode2 + (cancellable == null ? 0 : cancellable.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int hashCode4 = (hashCode3 + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cancelCause = this.cancelCause;
        return hashCode4 + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    /**
     * Bit 2 nulls the handler, bit 4 nulls the cancellable and bit 16 nulls the cause, while
     * idempotentResume is always null. For example, i=0 keeps all passed values, and i=22 (2|4|16)
     * keeps only the result.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Cancellable cancellable, CancellationException cancellationException, int i) {
        this(result, (i & 2) != 0 ? null : cancelHandler, (i & 4) == 0 ? cancellable : null, null, (i & 16) != 0 ? null : cancellationException);
    }
}
