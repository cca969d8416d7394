/*
 * Holds a RecyclerView with length, offset, scroll offset and enabled fields, and has no behavior.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollbarState {
	public int length;
	public int offset;
	public RecyclerView recyclerView;
	public int scrollOffset;
	public boolean enabled;
}
