/*
 * Callback pair reporting an enabled-state change and a new page index.
 */
package unnamed;

public interface StateListener {
    void onEnabledChanged(boolean z);

    void onPageChanged(int i);
}
