/*
 * Iterates over either an ImmutableList2 or the child views of a ViewGroup, depending on the kind
 * code given at construction. Kind 0 treats the source as a read-only list. Any other kind treats
 * it as a ViewGroup whose children can be removed during iteration. A single position cursor
 * tracks the next index in both modes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ChildViewIterator implements Iterator {
  public final int kind;
  public final Object source;
  /**
   * Index of the next element to return. It starts at 0, and remove steps it back in ViewGroup
   * mode so the following child is not skipped.
   */
  public int position;

  public ChildViewIterator(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final boolean hasNext() {
    switch (kind) {
      case 0:
        return this.position < ((ImmutableList2) source).size();
      default:
        return this.position < ((ViewGroup) source).getChildCount();
    }
  }

  @Override
  public final Object next() {
    switch (kind) {
      case 0:
        if (!hasNext()) {
          throw new NoSuchElementException();
        } else {
          return ((ImmutableList2) source).get(this.position++);
        }
      default:
        // ViewGroup mode has no hasNext check. getChildAt returns null past the last child, and
        // that null is turned into IndexOutOfBoundsException rather than NoSuchElementException.
        View v = ((ViewGroup) source).getChildAt(this.position++);
        if (v == null) throw new IndexOutOfBoundsException();
        return v;
    }
  }

  @Override
  public final void remove() {
    switch (kind) {
      case 0:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      // Removing the child at position minus one deletes the view that next just returned. The
      // cursor moves back because the remaining children shift down one index.
      default:
        ((ViewGroup) source).removeViewAt(--this.position);
    }
  }
}
