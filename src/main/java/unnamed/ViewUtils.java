/*
 * Static pass-throughs to View's window-insets calls: request a new insets pass, dispatch insets
 * through a view's hierarchy, or apply them to the view itself.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewUtils {

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }

    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static WindowInsets onApplyInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
