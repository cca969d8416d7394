/*
 * Plain mutable holder with public fields and no checks; any field stays null until its creator
 * sets it.
 */
package unnamed;

/**
 * A file the app handles: a document the user picked or shared, or the file of a download that
 * failed (DownloadTask.fail, ItemListener.onItemFailed). It holds the file's URI, the folder it
 * belongs to (for picked files an Environment.DIRECTORY_* name) and its kind.
 */
public class ItemData {
    public String uri;
    public String directory;
    public String fileType;
}
