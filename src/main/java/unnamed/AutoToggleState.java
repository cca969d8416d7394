/*
 * Three states for a toggle: automatic, enabled or disabled.
 */
package unnamed;

public enum AutoToggleState {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
