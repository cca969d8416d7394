/*
 * A serializable, mutable box for one int that prints as its number.
 */
package unnamed;

import java.io.Serializable;

public final class ElementHolder implements Serializable {

    public int element;


    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
