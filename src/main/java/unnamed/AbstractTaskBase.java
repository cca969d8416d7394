/*
 * Abstract extension of AccessibilityViewCommand.CommandArguments that adds no fields or
 * behaviour.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class AbstractTaskBase extends AccessibilityViewCommand.CommandArguments {
}
