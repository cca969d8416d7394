package unnamed;

/**
 * Told when an anchored popup (tooltip) is long-pressed.
 */
public interface EventListener {
    void onLongClick(AnchoredPopup popup);
}
