/*
 * Two-value direction choice, HORIZONTAL or VERTICAL, declared in that order.
 */
package unnamed;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
