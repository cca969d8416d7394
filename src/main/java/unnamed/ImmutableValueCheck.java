/*
 * Pairs a value with an expected hash. verifyUnmutated recomputes the value's hash and throws
 * IllegalStateException when the two differ, which exposes changes to data that must stay
 * immutable.
 */
package unnamed;

public final class ImmutableValueCheck extends DataCheck {
    public final Object value;
    public final int expectedHash;

    public ImmutableValueCheck(Object obj, int i) {
        this.value = obj;
        this.expectedHash = i;
    }

    public final void verifyUnmutated() {
        boolean z = false;
        Object obj = this.value;
        // A null value hashes as 0, so it passes only when expectedHash is 0.
        if ((obj != null ? obj.hashCode() : 0) == this.expectedHash) {
            z = true;
        }
        if (!z) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
        }
    }
}
