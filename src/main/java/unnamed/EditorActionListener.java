/*
 * Only IME_ACTION_DONE is handled. Any other action, or a null view, passes through without
 * change.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Keyboard action of the link input fields; kind 0 is TextLinkOptionFragment's field and kind 1
 * TextLinkOptionsFragment's. The done action takes the focus off the field; the event is not
 * consumed, so the text view still closes the keyboard itself.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;

    public EditorActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE && textView != null) {
            textView.clearFocus();
        }
        // Returns false for every action, so the editor's default handling of the action still
        // runs after focus is cleared.
        return false;
    }
}
