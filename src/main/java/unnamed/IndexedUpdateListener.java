/*
 * Callbacks for selecting, deleting or changing the float progress of an indexed item.
 */
package unnamed;

public interface IndexedUpdateListener {
    void onSelected(int index);
    void onDeleted(int index);
    void onProgressChanged(int index, float value);
}
