/*
 * A File that also carries a CRC value, which starts at -1.
 */
package unnamed;

import java.io.File;

public final class CrcFile extends File {
    public long crc;

    public CrcFile(File file, String str) {
        super(file, str);
        crc = -1L;
    }
}
