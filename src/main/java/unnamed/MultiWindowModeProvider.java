package unnamed;

/**
 * Listeners receive multi-window mode changes from when they are added until they are removed.
 */
public interface MultiWindowModeProvider {

    /**
     * Add a consumer to listen for multi-window mode changes.
     */
    void addOnMultiWindowModeChangedListener(MultiWindowModeListener listener);

    /**
     * Remove the specified consumer from listening for multi-window mode changes.
     */
    void removeOnMultiWindowModeChangedListener(MultiWindowModeListener listener);
}
