/*
 * A single-method interface, so a lambda can serve as the listener.
 */
package unnamed;

/**
 * Told the alpha (0..255) picked on the opacity bar (ObColorPickerOpacityPicker).
 */
public interface OnHuePickedListener {
    void onOpacityPicked(int opacity);
}
