/*
 * The owner's type depends on kind and is cast on each change; only afterTextChanged acts, and
 * kinds other than 0, 3 and 4 do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

/**
 * Filters a list as the search text changes; kind 0 filters the category list of a
 * CategoryListFragment. Kinds 3 and 4 watch the link input of TextLinkOptionFragment and
 * TextLinkOptionsFragment: typing clears the error border that an empty apply left on the field.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    /**
     * owner must be the fragment type that kind expects, or the cast in afterTextChanged fails.
     */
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
                // The whole current text is passed on every edit, so the filter always sees the
                // full query.
                fragment.adapter.filter(s.toString());
            }
        } else if (kind == 3) {
            TextLinkOptionFragment fragment = (TextLinkOptionFragment) owner;
            // Whitespace-only text keeps the error border; the first non-blank character swaps in
            // the normal border drawable.
            if (fragment.layInputLink != null && s.toString().trim().length() > 0) {
                fragment.layInputLink.setBackground(ContextCompat.getDrawable(fragment.activityInstance, com.bg.resumemaker.R.drawable.border_link_square_box));
            }
        } else if (kind == 4) {
            // Same as kind 3, using this fragment's own field names and activity.
            TextLinkOptionsFragment fragment = (TextLinkOptionsFragment) owner;
            if (fragment.inputLayout != null && s.toString().trim().length() > 0) {
                fragment.inputLayout.setBackground(ContextCompat.getDrawable(fragment.activity, com.bg.resumemaker.R.drawable.border_link_square_box));
            }
        }
    }
}
