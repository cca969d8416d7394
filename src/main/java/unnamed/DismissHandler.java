/*
 * Interface with one no-argument callback, run after the dismissal has happened.
 */
package unnamed;

/**
 * Told when the thing it watches (a dialog, popup or sheet) has been dismissed.
 */
public interface DismissHandler {
    void onDismiss();
}
