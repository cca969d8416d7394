/*
 * Immutable record of two ints and two longs that round-trips through a file in a fixed 24-byte
 * big-endian layout: version, flags, timestamp, size. readFrom and writeTo must keep that same
 * order, and equality compares all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class StateFile {
    public final int version;
    public final int flags;
    public final long timestamp;
    public final long size;

    public StateFile(int version, int flags, long timestamp, long size) {
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    public static StateFile readFrom(File file) throws IOException {
        try (DataInputStream inputStream = new DataInputStream(new FileInputStream(file))) {
            // Java evaluates constructor arguments left to right, so the reads follow the order
            // writeTo uses. A file shorter than 24 bytes throws EOFException.
            return new StateFile(inputStream.readInt(), inputStream.readInt(), inputStream.readLong(), inputStream.readLong());
        }
    }

    public final void writeTo(File file) throws IOException {
        // The old file is deleted first and the result is ignored. A write that fails partway can
        // leave a short file, which readFrom then fails on with EOFException.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.version);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.timestamp);
            dataOutputStream.writeLong(this.size);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof StateFile)) {
            return false;
        }
        StateFile rhs = (StateFile) obj;
        return this.flags == rhs.flags && this.timestamp == rhs.timestamp && this.version == rhs.version && this.size == rhs.size;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances get equal hashes.
        return Objects.hash(new Object[]{Integer.valueOf(flags), Long.valueOf(timestamp), Integer.valueOf(version), Long.valueOf(size)});
    }
}
