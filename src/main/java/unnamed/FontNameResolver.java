/*
 * resolve walks the table directory for the name table's offset, then scans its records in order
 * for ids 4 and 1, reading each string from the string area. The first non-empty full name returns
 * at once; otherwise the first non-empty family name is used.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Reads the name of a TrueType or OpenType font file from its "name" table: the full font name
 * (name id 4), or the family name (name id 1) when the file has no full name.
 */
public final class FontNameResolver {
    public final String name;

    private FontNameResolver(String name) {
        this.name = name;
    }

    /** Throws IOException when the file cannot be read or holds no font name. */
    public static FontNameResolver resolve(String path) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            // Offset table: sfnt version (4 bytes), table count, then 6 bytes of search data.
            file.seek(4);
            int tableCount = file.readUnsignedShort();
            file.skipBytes(6);
            long nameTable = -1;
            // Each directory record is 16 bytes: tag, checksum (skipped), offset, then length
            // (skipped).
            for (int i = 0; i < tableCount; i++) {
                byte[] tag = new byte[4];
                file.readFully(tag);
                file.skipBytes(4);
                // The mask reads the offset as unsigned, so offsets above 2^31 stay positive.
                long offset = file.readInt() & 0xFFFFFFFFL;
                file.skipBytes(4);
                if ("name".equals(new String(tag, StandardCharsets.US_ASCII))) {
                    nameTable = offset;
                    break;
                }
            }
            if (nameTable < 0) {
                throw new IOException("No name table in " + path);
            }
            // Skips the 2-byte format field, then reads the record count and the string area's
            // offset, which is relative to the table start.
            file.seek(nameTable + 2);
            int recordCount = file.readUnsignedShort();
            long strings = nameTable + file.readUnsignedShort();
            String family = null;
            for (int i = 0; i < recordCount; i++) {
                // Records start 6 bytes into the table and take 12 bytes each, so record 2 sits at
                // nameTable + 30; the skip passes the encoding and language ids.
                file.seek(nameTable + 6 + i * 12L);
                int platformId = file.readUnsignedShort();
                file.skipBytes(4);
                int nameId = file.readUnsignedShort();
                int length = file.readUnsignedShort();
                int offset = file.readUnsignedShort();
                if (nameId != 4 && nameId != 1) {
                    continue;
                }
                byte[] bytes = new byte[length];
                file.seek(strings + offset);
                file.readFully(bytes);
                // Unicode (0) and Windows (3) names are UTF-16BE, Macintosh (1) names single-byte.
                String value = platformId == 1
                        ? new String(bytes, StandardCharsets.ISO_8859_1)
                        : new String(bytes, StandardCharsets.UTF_16BE);
                if (value.isEmpty()) {
                    continue;
                }
                // If record 0 holds family "Sans" and record 3 holds full name "Sans Bold", the
                // result is "Sans Bold"; without record 3 it is "Sans".
                if (nameId == 4) {
                    return new FontNameResolver(value);
                }
                if (family == null) {
                    family = value;
                }
            }
            if (family == null) {
                throw new IOException("No font name in " + path);
            }
            return new FontNameResolver(family);
        }
    }
}
