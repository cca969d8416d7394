package unnamed;

/**
 * Marks the eraser screen (EraserFragment) that takes the touches of its image view.
 */
public interface TouchCallback {
}
