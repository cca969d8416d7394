/*
 * Three placement choices: top, bottom, or both.
 */
package unnamed;

public enum AdPosition {
    TOP, BOTTOM, BOTH
}
