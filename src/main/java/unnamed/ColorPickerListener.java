/*
 * One-method callback, so a lambda can implement it.
 */
package unnamed;

/**
 * Receives the colour confirmed in a ColorPickerDialog, as an ARGB int.
 */
public interface ColorPickerListener {
    void onColorPicked(int color);
}
