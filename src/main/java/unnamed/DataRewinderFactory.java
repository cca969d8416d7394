/*
 * Picks the data class and rewinder by type. Type 0 means ByteBuffer with a LongKey rewinder, and
 * any value other than 0 or 1 means ParcelFileDescriptor. Type 1 has no data class but still
 * builds a ResultHolder.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class DataRewinderFactory implements DataFetcherFactory {
    public final int type;

    public DataRewinderFactory(int type) {
        this.type = type;
    }

    @Override
    public final Class getDataClass() {
        switch (type) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @NonNull
    @Override
    public final DataRewinder createRewinder(@NonNull Object data) {
        switch (type) {
            case 0:
                // data must match the type's class, or the cast throws ClassCastException.
                ByteBuffer buffer = (ByteBuffer) data;
                return new LongKey(buffer);
            case 1:
                return new ResultHolder(data);
            default:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) data;
                return new com.bumptech.glide.load.data.a(descriptor);
        }
    }
}
