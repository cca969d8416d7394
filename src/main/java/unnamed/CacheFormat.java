/*
 * Each constant carries its extension, and toString returns it, so a format can be appended
 * straight into a file name.
 */
package unnamed;

/**
 * Kind of file kept in the animation network cache (BlobData), with the file extension it is
 * stored under.
 */
public enum CacheFormat {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheFormat(String extension) {
        this.extension = extension;
    }

    /** Extension of a file still being written, e.g. ".temp.json". */
    public String tempExtension() {
        // The real extension stays last, e.g. ZIP gives ".temp.zip".
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
