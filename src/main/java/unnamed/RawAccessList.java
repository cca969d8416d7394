/*
 * A List that also offers raw element access, the underlying element list and an unmodifiable view
 * of itself.
 */
package unnamed;

import java.util.List;

public interface RawAccessList extends List {
    void addRaw(RawElement rawElement);

    Object getRaw(int i);

    List getUnderlyingElements();

    RawAccessList getUnmodifiableView();
}
