/*
 * Reads codepoint lists from a flatbuffer-style table in a ByteBuffer. getTable follows the vector
 * at field 6 of the root table to its index-th element and points a per-thread reusable ThemedView
 * at it. getCodepointCount and getCodepoint read the int vector at field 16 of that element, and
 * toString prints field 4 and the codepoints in hex. Each accessor calls getTable again and so
 * re-points the same per-thread view.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
  /**
   * One view per thread, shared by every instance used on that thread.
   */
  public static final ThreadLocal tableCache = new ThreadLocal();
  public final ImageLoader buffer;
  public final int index;
  public volatile int hashCache = 0;

  public CodepointTable(ImageLoader buffer, int index) {
    this.buffer = buffer;
    this.index = index;
  }

  public ThemedView getTable() {
    ThreadLocal cache = tableCache;
    ThemedView table = (ThemedView) cache.get();
    if (table == null) {
      table = new ThemedView();
      cache.set(table);
    }
    BaseView buffer = (RootTable) this.buffer.root;
    int offset = buffer.fieldOffset(6);
    // A field offset of 0 means the field is absent, and the vector is not followed.
    if (offset != 0) {
      int vectorStart = offset + buffer.position;
      int vectorLength = ((ByteBuffer) buffer.bytes).getInt(vectorStart);
      int vectorOffset = vectorStart + vectorLength + 4;
      int offsetShifted = this.index * 4 + vectorOffset;
      // Trace: a field at 100 holding 20 puts the vector length at 120 and its elements at 124;
      // index 2 reads the slot at 132, and if that slot holds 40 the entry table starts at 172.
      int objectStart = ((ByteBuffer) buffer.bytes).getInt(offsetShifted) + offsetShifted;
      table.bytes = buffer.bytes;
      if (table.bytes != null) {
        table.position = objectStart;
        // The vtable sits before the table, at a distance given by the signed int stored at the
        // table start; its first short is its size.
        int vtableStart = objectStart - ((ByteBuffer) table.bytes).getInt(objectStart);
        table.vtableStart = vtableStart;
        table.vtableSize = ((ByteBuffer) table.bytes).getShort(vtableStart);
      } else {
        table.position = 0;
        table.vtableStart = 0;
        table.vtableSize = 0;
      }
    }
    return table;
  }

  public int getCodepointCount() {
    BaseView table = this.getTable();
    int offset = table.fieldOffset(16);
    if (offset != 0) {
      int o = offset + table.position;
      int vectorStart = o + ((ByteBuffer) table.bytes).getInt(o);
      // The first int of the vector is its element count; an absent field gives 0.
      offset = ((ByteBuffer) table.bytes).getInt(vectorStart);
    } else {
      offset = 0;
    }
    return offset;
  }

  public int getCodepoint(int j) {
    BaseView table = this.getTable();
    int offset = table.fieldOffset(16);
    if (offset != 0) {
      int o = offset + table.position;
      int base = ((ByteBuffer) table.bytes).getInt(o) + (o + 4);
      // j must lie from 0 to the count minus 1.
      offset = ((ByteBuffer) table.bytes).getInt((j * 4) + base);
    } else {
      offset = 0;
    }
    return offset;
  }

  @Override
  public String toString() {
    BaseView table;
    StringBuilder label = new StringBuilder();
    label.append(super.toString());
    label.append(", id:");
    table = this.getTable();
    int offset = table.fieldOffset(4);
    label.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) table.bytes).getInt(offset + table.position) : 0));
    label.append(", codepoints:");
    table = this.getTable();
    int offset2 = table.fieldOffset(16);
    // Same count read as getCodepointCount, done inline.
    offset = offset2 != 0 ? ((ByteBuffer) table.bytes).getInt(((offset2 + table.position) + ((ByteBuffer) table.bytes).getInt(offset2 + table.position)))  : 0;
    for (int j = 0; j < offset; ++j) {
      label.append(Integer.toHexString(this.getCodepoint(j)));
      label.append(" ");
    }
    return label.toString();
  }
}
