/*
 * The clicked view is ignored; the box passed at construction is read instead. Any kind other than
 * 1, or a view that is not a CheckBox, makes the click do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

/**
 * Clicks on small dialog views; kind 1 is the "don't show again" box of the delete-page
 * confirmation: while it is ticked the confirmation is no longer shown (preference
 * is_remove_page_dialog_show).
 */
public final class ViewClickAction implements View.OnClickListener {
    public final View view;
    public final int kind;

    public ViewClickAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        if (kind == 1 && view instanceof CheckBox) {
            PrefsManager2 prefs = PrefsManager2.getInstance();
            // Stored inverted: ticked writes false and unticked writes true, so the preference
            // says whether the confirmation should still appear. apply writes in the background
            // without waiting.
            prefs.editor.putBoolean("is_remove_page_dialog_show", !((CheckBox) view).isChecked());
            prefs.editor.apply();
        }
    }
}
