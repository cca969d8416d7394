/*
 * Three states: unchanged, being added, or being removed.
 */
package unnamed;

public enum ChangeAction {
    NONE,
    ADDING,
    REMOVING
}
