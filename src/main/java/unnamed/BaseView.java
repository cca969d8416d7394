package unnamed;

import java.nio.ByteBuffer;

/**
 * View of one table inside a FlatBuffers buffer (the emoji metadata format): the backing bytes,
 * the table's start position and its vtable, through which fields are looked up by offset.
 */
public class BaseView {
    public ByteBuffer bytes;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /**
     * Returns where field vtableOffset lies relative to the table start, or 0 when the field is
     * absent (its slot lies past the end of the vtable or holds 0).
     */
    public int fieldOffset(int vtableOffset) {
        if (vtableOffset < this.vtableSize) {
            return this.bytes.getShort(this.vtableStart + vtableOffset);
        }
        return 0;
    }
}
