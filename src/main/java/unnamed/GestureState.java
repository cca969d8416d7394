/*
 * Modes a gesture can be in: none, drag, zoom, fling or animated zoom.
 */
package unnamed;

public enum GestureState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
