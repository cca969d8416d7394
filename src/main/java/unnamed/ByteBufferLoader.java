/*
 * Supplies data to a DataCallback in one of two ways, chosen by mode, and reports the matching
 * data class. The data source is LOCAL in every mode.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

// Mode 0 reads the wrapped File into a ByteBuffer; any other mode hands the wrapped object over as is.
public final class ByteBufferLoader implements DataFetcher {
    /**
     * Only 0 is special-cased in getDataClass and loadData, so any other value acts as
     * pass-through.
     */
    public final int mode;
    /**
     * Must be a File when mode is 0, because loadData casts it; in other modes its runtime class
     * becomes the reported data class.
     */
    public final Object data;

    public ByteBufferLoader(Object data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    private final void reset() {}

    private final void release() {}

    private final void recycle() {}

    private final void close() {}

    @Override
    public final Class getDataClass() {
        switch (mode) {
            case 0:
                return ByteBuffer.class;
            default:
                return data.getClass();
        }
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void loadData(LoadPriority priority, DataCallback callback) {
        switch (mode) {
            case 0:
                // If the read fails, the error is logged at debug level when the tag allows it and
                // then reported through onLoadFailed instead of onDataReady.
                try {
                    callback.onDataReady(ByteBufferReader.read((File) data));
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    callback.onLoadFailed(e);
                }
                return;
            default:
                callback.onDataReady(data);
                return;
        }
    }

    @Override
    public final DataSource getDataSource() {
        switch (mode) {
            case 0:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }
}
