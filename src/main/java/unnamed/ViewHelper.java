/*
 * Forwards a view and an int to ViewUtils2.setValue, with the argument order swapped.
 */
package unnamed;

import android.view.View;

public abstract class ViewHelper {
    public static void setViewValue(View view, int value) {
        ViewUtils2.setValue(value, view);
    }
}
