/*
 * Holds a message's default instance, encoded info string and object table, and decodes a flags
 * word from the leading characters of the encoded string; getSyntax reads bit 0 of those flags.
 */
package unnamed;

public final class MessageInfo {
    public final Message2 defaultInstance;
    public final String encodedInfo;
    public final int flags;
    public final Object[] objects;

    public MessageInfo(MessageImpl defaultInstance, String encodedInfo, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.encodedInfo = encodedInfo;
        this.objects = objects;
        // flags are packed 13 bits per char while chars are >= 0xD800
        char first = encodedInfo.charAt(0);
        // An empty encodedInfo throws StringIndexOutOfBoundsException at charAt(0); a first char
        // below 0xD800 is the whole flags value.
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Example: chars 0xD801, 0x0002 give 0xD801 & 0x1FFF = 0x1801, then the terminating char
        // is shifted by 13, so flags = 0x1801 | (2 << 13) = 22529.
        int result = first & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int index2 = index + 1;
            char c = encodedInfo.charAt(index);
            if (c >= 55296) {
                result |= (c & 8191) << shift;
                shift += 13;
                index = index2;
            } else {
                this.flags = result | (c << shift);
                return;
            }
        }
    }

    public final Message2 getDefaultInstance() {
        return this.defaultInstance;
    }

    public final ProtoSyntax getSyntax() {
        return (this.flags & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    public final String getEncodedInfo() {
        return this.encodedInfo;
    }
}
