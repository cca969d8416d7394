/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package unnamed;

/**
 * Thrown by FilePicker when the system file chooser cannot be opened.
 */
public class PickerException extends Exception {
    public PickerException(String message) {
        super(message);
    }
}
