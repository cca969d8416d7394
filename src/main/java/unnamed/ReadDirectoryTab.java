/*
 * Mutable record of a four-byte tab plus an offset and a count of bytes to upload, with a toString
 * that prints each tab byte.
 */
package unnamed;

public final class ReadDirectoryTab {

    public final byte[] tabBytes = new byte[4];
    public long offset;
    public long bytesToUpload;

    /**
     * The offset starts at zero; the no-arg constructor also leaves both longs and all four tab
     * bytes at zero.
     */
    public ReadDirectoryTab(final long bytesToUpload) {
        this.offset = 0;
        this.bytesToUpload = bytesToUpload;
    }

    public ReadDirectoryTab() {
    }

    @Override
    public final String toString() {
        return "Read dir tab [" + tabBytes[0] + " " + tabBytes[1] + " " + tabBytes[2] + " " + tabBytes[3] + "] offset: "
                + offset + " bytesToUpload: " + bytesToUpload + " name: " + tabBytes;
    }
}
