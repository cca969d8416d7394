/*
 * Handles a click on one sort-popup entry. The sortMode chosen at construction picks the
 * comparator, and the owner's category list is sorted in place. The adapter is then refreshed, the
 * matching option is highlighted through updateSortColor, and the popup is dismissed. Modes 0 and
 * 1 use comparators 5 and 6 with the txt_op_most_popular and txt_op_sort_AZ highlights; any other
 * value uses comparator 7 with txt_op_sort_ZA.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.bg.resumemaker.R;

import java.util.ArrayList;
import java.util.Collections;

public final class PopupSortClickListener implements View.OnClickListener {

    /**
     * 0 and 1 select their own cases, and any other value falls to the default case.
     */
    public final int sortMode;

    public final FragmentClickListener owner;
    public final PopupWindow popupWindow;

    public PopupSortClickListener(FragmentClickListener categoryListFragment, PopupWindow popupWindow, int i) {
        this.sortMode = i;
        this.owner = categoryListFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.sortMode) {
            case 0:
                CategoryListFragment categoryListFragment = this.owner.categoryFragment;
                // In mode 0 the adapter is refreshed only after a sort; the other modes refresh it
                // even when the list is null or empty.
                if (categoryListFragment.categories != null && categoryListFragment.categories.size() > 0) {
                    Collections.sort(categoryListFragment.categories, new IdComparator(5));
                    if (categoryListFragment.adapter != null) {
                        categoryListFragment.adapter.notifyDataSetChanged();
                    }
                }
                CategoryListFragment categoryListFragment2 = this.owner.categoryFragment;
                // The highlight and the dismissal run even when nothing was sorted.
                CategoryListFragment.updateSortColor(categoryListFragment2, R.id.txt_op_most_popular);
                PopupWindow popupWindow = this.popupWindow;
                // A null popup is allowed; the click still sorts and highlights.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            case 1:
                CategoryListFragment categoryListFragment3 = this.owner.categoryFragment;
                if (categoryListFragment3.categories != null && categoryListFragment3.categories.size() > 0) {
                    Collections.sort(categoryListFragment3.categories, new IdComparator(6));
                }
                // Runs whether or not a sort happened.
                if (categoryListFragment3.adapter != null) {
                    categoryListFragment3.adapter.notifyDataSetChanged();
                }
                CategoryListFragment categoryListFragment4 = this.owner.categoryFragment;
                CategoryListFragment.updateSortColor(categoryListFragment4, R.id.txt_op_sort_AZ);
                PopupWindow popupWindow2 = this.popupWindow;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                    return;
                }
                return;
            default:
                CategoryListFragment categoryListFragment5 = this.owner.categoryFragment;
                if (categoryListFragment5.categories != null && categoryListFragment5.categories.size() > 0) {
                    Collections.sort(categoryListFragment5.categories, new IdComparator(7));
                }
                if (categoryListFragment5.adapter != null) {
                    categoryListFragment5.adapter.notifyDataSetChanged();
                }
                CategoryListFragment categoryListFragment6 = this.owner.categoryFragment;
                // The default case covers every value other than 0 and 1.
                CategoryListFragment.updateSortColor(categoryListFragment6, R.id.txt_op_sort_ZA);
                PopupWindow popupWindow3 = this.popupWindow;
                if (popupWindow3 != null) {
                    popupWindow3.dismiss();
                    return;
                }
                return;
        }
    }
}
