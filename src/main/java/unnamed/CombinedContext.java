/*
 * Keeps an array of ExecContext elements for serialization and, when deserialized, replaces itself
 * with one context built by folding those elements together with plus.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContext implements Serializable {
    public static final CombinedContextCompanion Companion = new CombinedContextCompanion();
    private static final long serialVersionUID = 0;
    private final ExecContext[] elements;

    public CombinedContext(ExecContext[] elements) {
        this.elements = elements;
    }

    /**
     * Starts from EmptyCoroutineContext.INSTANCE and adds each element in array order; an empty
     * array yields INSTANCE itself.
     */
    private final Object readResolve() {
        ExecContext[] execContextArr = this.elements;
        ExecContext obj = EmptyCoroutineContext.INSTANCE;
        for (ExecContext execContext : execContextArr) {
            obj = obj.plus(execContext);
        }
        return obj;
    }

    public final ExecContext[] getElements() {
        return this.elements;
    }
}
