/*
 * Download outcome contract; only the failure carries details, as an ItemData.
 */
package unnamed;

/**
 * Receives the end of a file download: completion, or the failure with its details.
 */
public interface ItemListener {
    void onDownloadComplete();

    void onItemFailed(ItemData error);
}
