package unnamed;

/**
 * Listener of colour picks on the shape-crop canvas (CanvasColorPicker). It declares no calls:
 * the canvas hands the picked colour straight to its one implementation, ImageLoader.
 */
public interface ColorPickerListener2 {
}
