/*
 * Lists the two placement choices, NORMAL and FLOATING, with no extra data.
 */
package unnamed;

public enum PlacementMode {
    NORMAL,

    FLOATING
}
