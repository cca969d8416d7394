/*
 * Receives the popup itself, so one listener can tell which of several popups was tapped.
 */
package unnamed;

/**
 * Told when an anchored popup (tooltip) is tapped.
 */
public interface TapTargetListener {
    void onClick(AnchoredPopup popup);
}
