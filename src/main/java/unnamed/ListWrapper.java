/*
 * Supplies a ListIterableAdapter over the wrapped value, which must be a List.
 */
package unnamed;

import java.util.List;

public final class ListWrapper extends AbstractWrapper {

    public ListWrapper(Object value, int variance) {
        super(value, variance);
    }

    @Override
    public final PageStyle createAdapter() {
        return new ListIterableAdapter((List) this.value);
    }
}
