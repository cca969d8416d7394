/*
 * A single-method callback, so a lambda can serve as the listener.
 */
package unnamed;

/**
 * Told on the main thread when a file download is paused.
 */
public interface PauseListener {
    void onPause();
}
