/*
 * Adds nothing beyond handing its metadata reader to the BaseReaderAdapter constructor.
 */
package unnamed;

public final class ReaderAdapter extends BaseReaderAdapter {
    public ReaderAdapter(InputStreamMetadataReader inputStreamMetadataReader) {
        super(inputStreamMetadataReader);
    }
}
