/*
 * Callback that runs an accessibility command on a view and returns a boolean result.
 */
package unnamed;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ActionPerformer {
    boolean perform(View view, AccessibilityViewCommand.CommandArguments baseViewHolder);
}
