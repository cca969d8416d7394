/*
 * One listener class serves two views of CategoryListFragment, chosen by kind: 0 retries the
 * catalog fetch, and any other value opens the sort popup. The popup's three labels are stored on
 * the fragment so updateSortColor can colour the current choice. Each label gets a
 * PopupSortClickListener carrying the popup and its sort number.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bg.resumemaker.R;

/**
 * Clicks on the category list screen: kind 0 is the error view (shows its spinner and asks for
 * the catalogs again), kind 1 the filter button (opens the sort popup: most popular, A to Z,
 * Z to A, with the current choice in black).
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final CategoryListFragment categoryFragment;
    public final int kind;

    public FragmentClickListener(CategoryListFragment categoryFragment, int kind) {
        this.categoryFragment = categoryFragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CategoryListFragment fragment = this.categoryFragment;
        if (kind == 0) {
            if (fragment.errorProgress != null) {
                fragment.errorProgress.setVisibility(View.VISIBLE);
            }
            fragment.fetchCategories(true);
            return;
        }
        // Inflating needs a live activity, and a fragment that is no longer added has no screen
        // for the popup, so either case ends the click.
        if (!AppUtils3.isContextValid(fragment.activity) || !fragment.isAdded()) {
            return;
        }
        View content = LayoutInflater.from(fragment.activity).inflate(R.layout.popup_category_filter, null);
        // The last argument makes the popup focusable, so it takes key events such as back while
        // it is open.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        TextView popular = content.findViewById(R.id.txt_op_most_popular);
        TextView sortAz = content.findViewById(R.id.txt_op_sort_AZ);
        TextView sortZa = content.findViewById(R.id.txt_op_sort_ZA);
        fragment.popularLabel = popular;
        fragment.sortAzLabel = sortAz;
        fragment.sortZaLabel = sortZa;
        // Colours the labels for fragment.selectedSort now, so the popup opens with the current
        // choice marked.
        CategoryListFragment.updateSortColor(fragment, fragment.selectedSort);
        popular.setOnClickListener(new PopupSortClickListener(this, popup, 0));
        sortAz.setOnClickListener(new PopupSortClickListener(this, popup, 1));
        sortZa.setOnClickListener(new PopupSortClickListener(this, popup, 2));
        popup.showAsDropDown(view);
    }
}
