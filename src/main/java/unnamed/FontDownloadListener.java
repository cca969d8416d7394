package unnamed;

/**
 * Listener slot in FontConfig for font download events; FontConfig only stores it.
 */
public interface FontDownloadListener {
}
