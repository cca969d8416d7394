/*
 * Each run reads the fragment's fields when it runs, not when it was posted, so a list torn down
 * in between is seen as null and skipped. Kinds 0 and 1 redraw a whole list. Kind 2 changes the
 * shared fontFamilies list and reports one insert at its end. Every other kind goes to the
 * fragment's removeFontLoadingFooter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Posted to a list of the font search screen so the change runs after the current layout pass.
 * kind 0 redraws the tag list and 1 the result grid; kind 2 appends the loading row (a null
 * entry) to the results when the next page is asked for, and kind 3 takes it away again when
 * there is no next page. Lists already released by the screen are left alone.
 */
public final class NotifyRunnable implements Runnable {
    public final FontSearchFragment fragment;
    public final int kind;

    public NotifyRunnable(FontSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                FontSearchFamilyAdapter adapter = fragment.obFontSearchFamilyAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 2: {
                FontSearchFamilyAdapter adapter = fragment.obFontSearchFamilyAdapter;
                ArrayList<FontFamily> families = fragment.fontFamilies;
                // A loading row already at the end is not added twice.
                if (adapter != null && families != null
                        && (families.isEmpty() || families.get(families.size() - 1) != null)) {
                    // The null entry is the loading row; adding it and then notifying the last
                    // index keeps the adapter's count and the list in step, e.g. 20 families
                    // become 21 with an insert at index 20.
                    families.add(null);
                    adapter.notifyItemInserted(families.size() - 1);
                }
                return;
            }
            default:
                fragment.removeFontLoadingFooter();
        }
    }
}
