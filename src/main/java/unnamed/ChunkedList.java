/*
 * Holds a list of chunks and a size counter, and prints them as space-separated items followed by
 * the counter in brackets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChunkedList {
    public ArrayList span_runs = null;
    public int text_size = 0;

    public final void incrementByThousand() {
        this.text_size += 1000;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // span_runs starts as null, so it must be assigned before toString runs; for example, two
        // chunks A and B with size 2000 print "A B [2000]", because each item is followed by a
        // space.
        Iterator<Chunk> it = ((ArrayList<Chunk>) this.span_runs).iterator();
        while (it.hasNext()) {
            builder.append(it.next());
            builder.append(' ');
        }
        builder.append('[');
        builder.append(this.text_size);
        builder.append(']');
        return builder.toString();
    }
}
