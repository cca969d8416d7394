/*
 * Callbacks for progress updates, resets and selection of a position.
 */
package unnamed;

public interface ViewCallback {
    void onProgress(float progress);

    void onReset();

    void onSelected(int position);
}
