/*
 * Base for listeners told about adapter data changes: subclasses must handle full refreshes and
 * range changes, inserts, moves and removals, while state-restoration policy changes are ignored
 * by default.
 */
package unnamed;

public abstract class AdapterDataObserver {
    public abstract void onChanged();

    public abstract void onItemRangeChanged(int positionStart, int itemCount, Object payload);

    public abstract void onItemRangeInserted(int positionStart, int itemCount);

    public abstract void onItemRangeMoved(int fromPosition, int toPosition, int itemCount);

    public abstract void onItemRangeRemoved(int positionStart, int itemCount);

    public void onStateRestorationPolicyChanged() {
    }
}
