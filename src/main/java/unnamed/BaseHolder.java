/*
 * Declares an abstract subtype of the accessibility command arguments type that adds no members.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class BaseHolder extends AccessibilityViewCommand.CommandArguments {
}
