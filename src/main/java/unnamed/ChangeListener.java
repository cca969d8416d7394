/*
 * Callback that receives a single boolean result through onResult.
 */
package unnamed;

public interface ChangeListener {
    void onResult(boolean z);
}
