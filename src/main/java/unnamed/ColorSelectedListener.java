/*
 * One-method callback, so the picker's caller can pass a lambda.
 */
package unnamed;

/**
 * Told the colour under the selector of the saturation/value picker (ObColorPickerSatValPicker).
 */
public interface ColorSelectedListener {
    void onColorSelected(int color);
}
