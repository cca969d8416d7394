/*
 * Growable circular queue of ints. addLast writes at tail and wraps the index with a power-of-two
 * mask, doubling the array when tail catches up with head.
 */
package unnamed;

public final class IntRingBuffer {
    public int[] elements = new int[8];

    public int head;

    public int tail;

    public int mask;

    public IntRingBuffer() {
        int highest;
        if (Integer.bitCount(elements.length) == 1) {
            highest = elements.length;
        } else {
            highest = Integer.highestOneBit(elements.length - 1) << 1;
        }
        // With the initial length 8 this yields mask 7; the length must stay a power of two for
        // the mask to wrap indices.
        mask = (highest - 1);
    }

    public final void addLast(int element) {
        int[] array = this.elements;
        int position = this.tail;
        array[position] = element;
        // Parsed as (1 + position) & mask, so with mask 7, position 7 wraps to 0.
        position = 1 + position & this.mask;
        this.tail = position;
        // Buffer full: double the capacity and unroll the contents to start at index 0.
        if (position == this.head) {
            position = this.elements.length;
            int headCount = position - this.head;
            int newCapacity = position << 1;
            if (newCapacity < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }

            int[] newElements = new int[newCapacity];
            // Unrolls the contents: with length 8 and head 3, elements 3..7 land at 0..4 and
            // elements 0..2 at 5..7, then tail becomes 8.
            System.arraycopy(this.elements, this.head, newElements, 0, headCount);
            System.arraycopy(this.elements, 0, newElements, headCount, this.head);
            this.elements = newElements;
            this.head = 0;
            this.tail = position;
            this.mask = newCapacity - 1;
        }

    }
}
