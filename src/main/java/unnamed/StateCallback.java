package unnamed;

/**
 * Marks the eraser screen (EraserFragment) whose tool state the eraser menu switches.
 */
public interface StateCallback {
}
