/*
 * Handles only the search action and follows the fragment's search path: it sets a static flag,
 * applies the tag, then closes the suggestions and the keyboard, in that order.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Search key of the font search box's keyboard: searches the trimmed text, like the search
 * button. Blank text is ignored; other keyboard actions are left to the box.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FontSearchFragment fragment;

    public SearchEditorActionListener(FontSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false lets the text box run its default handling for other actions.
            return false;
        }
        String query = textView.getText().toString().trim();
        if (!query.isEmpty()) {
            FontSearchFragment.ON_IME_ACTION_SEARCH_DONE = true;
            fragment.applySearchTag(query);
            if (fragment.searchTagText != null) {
                fragment.searchTagText.dismissDropDown();
            }
            if (AnalyticsLogger.isActivityValid(fragment.activity)) {
                AnalyticsLogger.hideSoftKeyboard(fragment.activity);
            }
        }
        // True is returned even for blank text, so the search key is consumed and does nothing.
        return true;
    }
}
