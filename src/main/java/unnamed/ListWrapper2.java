/*
 * Holds one list, keeping the reference passed to the constructor rather than a copy.
 */
package unnamed;

import java.util.List;

public final class ListWrapper2 {
    public final List items;

    public ListWrapper2(List list) {
        this.items = list;
    }
}
