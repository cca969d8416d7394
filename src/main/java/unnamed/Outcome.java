/*
 * Holds either a StickerObject value or a Throwable error, depending on which constructor was
 * used; the other field is null.
 */
package unnamed;

import java.util.Arrays;

public final class Outcome {

    public final Object value;
    public final Throwable error;

    public Outcome(StickerObject value) {
        this.value = value;
        this.error = null;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Outcome)) return false;

        Outcome otherOutcome = (Outcome) other;

        // Equal when the values are equal, or when both errors have the same toString. For
        // example, two IOExceptions with the message "x" compare equal.
        if (value != null && value.equals(otherOutcome.value)) return true;

        if (error != null && otherOutcome.error != null) {
            return error.toString().equals(otherOutcome.error.toString());
        }

        return false;
    }


    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{value, error});
    }

    public Outcome(Throwable error) {
        this.error = error;
        this.value = null;
    }
}
