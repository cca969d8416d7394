/*
 * Click contract for list and grid adapters. It has no default methods, so every implementer must
 * supply all four, even a screen that uses only one.
 */
package unnamed;

import android.view.View;

/**
 * Receives the clicks of a list or grid: an item with its position, a string value (such as a
 * path or id) with its position, a click on a view without an item (such as an add-new card),
 * and a checked or long-press action on a position.
 */
public interface ItemClickListener {
    void onItemClick(int position, Object item);

    /**
     * A null literal as the second argument picks this overload, because String is more specific
     * than Object.
     */
    void onItemClick(int position, String value);

    void onItemClick(View view, int position);

    void onItemChecked(int position, Boolean checked);
}
