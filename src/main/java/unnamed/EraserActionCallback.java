package unnamed;

/**
 * Type under which the eraser screen hands itself to its menu and sub-menu fragments; the menus
 * act on it as the EraserFragment that implements it.
 */
public interface EraserActionCallback {
}
