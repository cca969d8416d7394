/*
 * Extends ComponentOwner by also exposing an OnBackPressedDispatcher.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface DispatcherOwner extends ComponentOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
