/*
 * Read-only view over a range of another immutable list. It stores the backing list, the start
 * offset and the length, and maps each index i to offset + i in the backing list without copying.
 */
package unnamed;

import java.util.RandomAccess;

public final class SubList<T> extends AbstractImmutableList<T> implements RandomAccess {
    public final AbstractImmutableList<? extends T> list;
    public final int offset;
    public final int size;


    public SubList(AbstractImmutableList<? extends T> abstractImmutableList, int i, int i2) {
        AppUtils3.checkParameterNotNull(abstractImmutableList, "list");
        this.list = abstractImmutableList;
        this.offset = i;
        // The range is checked against the backing list's size before the size is stored. For
        // example, 2 to 5 over 10 elements gives size 3, and get(0) reads element 2.
        Companion.checkRange(i, i2, abstractImmutableList.size());
        this.size = i2 - i;
    }

    @Override
    public T get(int i) {
        Companion.checkIndex(i, this.size);
        return this.list.get(this.offset + i);
    }

    @Override
    public int getSize() {
        return this.size;
    }
}
