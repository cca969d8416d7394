package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters a list as the search text changes; kind 0 filters the category list of a
 * CategoryListFragment.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 0) {
            CategoryListFragment fragment = (CategoryListFragment) owner;
            if (fragment.adapter != null) {
                fragment.adapter.filter(s.toString());
            }
        }
    }
}
