/*
 * Read-only base for lists. Every mutating List method here throws UnsupportedOperationException.
 * Equality, hashing and both index searches rely only on size() and the iterators this class hands
 * out. iterator() starts a ChildViewIterator at index 0, listIterator() builds an
 * ImmutableListListIterator, and subList() wraps this list in a SubList. The static Companion is
 * touched only through getClass(), so none of these methods read state from it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractImmutableList extends AbstractImmutableCollection implements List {
    public static final ListCompanion Companion = new ListCompanion();

    /**
     * Each mutator throws the same exception, so any attempt to change the list fails at once
     * instead of being silently ignored.
     */
    public void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(int index, Collection element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Follows the List contract: any List of the same size whose elements pair up in order under
     * AppUtils3.areEqual is equal. For example, [1, 2] equals another [1, 2] but not [2, 1].
     */
    public boolean equals(Object object) {
        if (object == (Object) this) {
            return true;
        } else if (!(object instanceof List)) {
            return false;
        } else {
            ListCompanion companion = Companion;
            Collection other = (Collection) object;
            companion.getClass();
            AppUtils3.checkNotNullParameter(other, "other");
            // The size check comes first so the paired walk can call otherIterator.next() without
            // hasNext(). Without it, a shorter other list would throw NoSuchElementException.
            if (this.size() == other.size()) {
                Iterator otherIterator = other.iterator();
                Iterator<Object> iterator = this.iterator();
                while (iterator.hasNext()) {
                    if (!AppUtils3.areEqual(iterator.next(), otherIterator.next())) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Uses the List.hashCode formula, so equal lists hash alike across List types. Start at 1,
     * multiply by 31, add each element's hash, with null adding 0; overflow wraps. For [1, 2]:
     * (1*31+1)*31+2 = 994.
     */
    public int hashCode() {
        Companion.getClass();
        Iterator<Object> iterator = this.iterator();
        int hash = 1;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            hash = hash * 31 + (element != null ? element.hashCode() : 0);
        }
        return hash;
    }

    /**
     * Walks forward counting positions and returns the first match. An empty list or no match
     * gives -1; searching [a, b, a] for a gives 0.
     */
    public int indexOf(Object o) {
        Iterator<Object> iterator = this.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (AppUtils3.areEqual(iterator.next(), o)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public Iterator<Object> iterator() {
        return new ChildViewIterator(this, 0);
    }

    /**
     * Walks backward from the end. Once previous() returns the match, nextIndex() is that
     * element's position. Searching [a, b, a] for a hits the last element first and returns 2.
     */
    public int lastIndexOf(Object element) {
        ListIterator iterator = this.listIterator(this.size());

        int index;
        do {
            if (!iterator.hasPrevious()) {
                return -1;
            }
        } while (!AppUtils3.areEqual(iterator.previous(), element));

        index = iterator.nextIndex();
        return index;
    }

    public ListIterator<Object> listIterator() {
        return (ListIterator) (new ImmutableListListIterator(this, 0));
    }

    public ListIterator<Object> listIterator(int element) {
        return (ListIterator) (new ImmutableListListIterator(this, element));
    }

    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Hands this list and both bounds to SubList; any range checking happens there.
     */
    public List<Object> subList(int fromIndex, int toIndex) {
        return new SubList(this, fromIndex, toIndex);
    }

}
