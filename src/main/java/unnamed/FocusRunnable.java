/*
 * Asks the input method manager to show the keyboard for the view. run is posted rather than
 * called at once, because a show request before the view's window has focus is not acted on.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted to a focused view to open the soft keyboard for it once the view's window has focus
 * (DialogCallback.requestFocusOnView). kind records which request posted it.
 */
public final class FocusRunnable implements Runnable {
    public final View view;
    public final int kind;

    public FocusRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 asks for neither a forced nor an implicit show.
            imm.showSoftInput(view, 0);
        }
    }
}
