/*
 * Callback receiving a key and a flag telling whether its value changed.
 */
package unnamed;

public interface ValueChangedListener {
    void onValueChanged(String key, boolean ischanged);
}
