/*
 * Holds a list of byte-string options together with a flat int trie that maps input bytes to
 * option indexes. The factory of sorts the options, records each one's position in the caller's
 * order, rejects empty and duplicate options, and drops options that can never win. The recursive
 * buildTrie then writes the trie as ints into a buffer, which is read back into the array. get and
 * size expose the options in the caller's order, including dropped ones.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.RandomAccess;

public final class Options extends AbstractList implements RandomAccess {

    /**
     * Flattened trie. Each node starts with either a positive choice count (select node) or a
     * negative byte count (scan node), followed by the index of the option that ends at this node,
     * or -1. A select node then lists its distinct next bytes and one result per byte; a scan node
     * lists the bytes to match and one result. A result is either an option index or the negated
     * offset of a child node.
     */
    public final int[] trie;

    /**
     * The caller's options in their given order; option indexes in the trie point into this array.
     */
    public final ByteString[] byteStrings;

    public Options(ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }

    @Override
    public final Object get(int index) {
        return byteStrings[index];
    }

    @Override
    public final int size() {
        return byteStrings.length;
    }

    /**
     * Writes one node for the sorted options in [fromIndex, toIndex), which all share their first
     * byteIndex bytes, followed by its children in the same buffer. Offsets count ints rather than
     * bytes, hence size / 4, and nodeOffset is where this node starts in the final array. Children
     * are built in a separate buffer so their offsets can be written before they are appended.
     */
    public static void buildTrie(long nodeOffset, Buffer2 node, int byteIndex, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        if (fromIndex >= toIndex) {
            throw new AssertionError();
        }
        for (int k = fromIndex; k < toIndex; k++) {
            if (((ByteString) byteStrings.get(k)).size() < byteIndex) {
                throw new AssertionError();
            }
        }
        ByteString from = (ByteString) byteStrings.get(fromIndex);
        ByteString to = (ByteString) byteStrings.get(toIndex - 1);
        int prefixIndex;
        // Because the range is sorted, an option that ends at byteIndex is always first in it.
        if (byteIndex == from.size()) {
            // The first option ends here: it becomes this node's result.
            prefixIndex = (Integer) indexes.get(fromIndex);
            fromIndex++;
            from = (ByteString) byteStrings.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        if (from.getByte(byteIndex) == to.getByte(byteIndex)) {
            // All options share the next bytes: write a scan node.
            int min = Math.min(from.size(), to.size());
            // Counts matching bytes from byteIndex; because the range is sorted, bytes that the
            // first and last option share are shared by every option between them.
            int scanByteCount = 0;
            for (int k = byteIndex; k < min && from.getByte(k) == to.getByte(k); k++) {
                scanByteCount++;
            }
            // The child offset skips two header ints, the scanned bytes and one result slot. For
            // options ab and ac at offset 0, the scan node is -1, -1, 97, then the pointer -4, and
            // the select node below it starts at 4.
            long childNodeOffset = nodeOffset + (int) (node.size / 4L) + 2L + scanByteCount + 1L;
            node.writeInt(-scanByteCount);
            node.writeInt(prefixIndex);
            int scanEnd = byteIndex + scanByteCount;
            for (int k = byteIndex; k < scanEnd; k++) {
                node.writeInt(from.getByte(k) & 255);
            }
            // Only one option is left, and the scan reached its end, so its index is written as
            // the result instead of a child pointer.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd != ((ByteString) byteStrings.get(fromIndex)).size()) {
                    throw new AssertionError();
                }
                node.writeInt((Integer) indexes.get(fromIndex));
                return;
            }
            Buffer2 childNodes = new Buffer2();
            // The pointer is negated so a reader can tell it from an option index, which is never
            // negative.
            node.writeInt((int) (((int) (childNodes.size / 4L) + childNodeOffset) * -1L));
            buildTrie(childNodeOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
            node.write(childNodes, childNodes.size);
            return;
        }
        // The options differ at this byte: write a select node.
        int selectChoiceCount = 1;
        // Counts distinct bytes at byteIndex; sorting puts equal bytes next to each other, so each
        // change between neighbours marks a new choice.
        for (int k = fromIndex + 1; k < toIndex; k++) {
            if (((ByteString) byteStrings.get(k - 1)).getByte(byteIndex) != ((ByteString) byteStrings.get(k)).getByte(byteIndex)) {
                selectChoiceCount++;
            }
        }
        // A select node takes two header ints plus one byte and one result per choice. Continuing
        // with ab and ac, the node at 4 is 2, -1, 98, 99, 0, 1, so its children would start at 4 +
        // 2 + 4 = 10, which is the end of the trie.
        long childNodeOffset = selectChoiceCount * 2 + (nodeOffset + (int) (node.size / 4L) + 2L);
        node.writeInt(selectChoiceCount);
        node.writeInt(prefixIndex);
        for (int k = fromIndex; k < toIndex; k++) {
            byte b = ((ByteString) byteStrings.get(k)).getByte(byteIndex);
            if (k == fromIndex || b != ((ByteString) byteStrings.get(k - 1)).getByte(byteIndex)) {
                node.writeInt(b & 255);
            }
        }
        Buffer2 childNodes = new Buffer2();
        int rangeEnd;
        // Each run of options with the same byte becomes one result, in the same order as the
        // bytes written above.
        for (; fromIndex < toIndex; fromIndex = rangeEnd) {
            byte rangeByte = ((ByteString) byteStrings.get(fromIndex)).getByte(byteIndex);
            rangeEnd = toIndex;
            for (int k = fromIndex + 1; k < toIndex; k++) {
                if (rangeByte != ((ByteString) byteStrings.get(k)).getByte(byteIndex)) {
                    rangeEnd = k;
                    break;
                }
            }
            // A lone option that ends right after this byte is stored as a direct index; anything
            // else gets a child node.
            if (fromIndex + 1 == rangeEnd && byteIndex + 1 == ((ByteString) byteStrings.get(fromIndex)).size()) {
                node.writeInt((Integer) indexes.get(fromIndex));
            } else {
                node.writeInt((int) (((int) (childNodes.size / 4L) + childNodeOffset) * -1L));
                buildTrie(childNodeOffset, childNodes, byteIndex + 1, byteStrings, fromIndex, rangeEnd, indexes);
            }
        }
        node.write(childNodes, childNodes.size);
    }

    public static Options of(ByteString... byteStrings) {
        // With no options, the trie is a select node with zero choices and no match.
        if (byteStrings.length == 0) {
            return new Options(new ByteString[0], new int[]{0, -1});
        }
        ArrayList list = new ArrayList(Arrays.asList(byteStrings));
        Collections.sort(list);
        ArrayList indexes = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            indexes.add(-1);
        }
        for (int i = 0; i < list.size(); i++) {
            // Maps each sorted position to the option's position in the caller's order;
            // binarySearch works because the list was just sorted.
            indexes.set(Collections.binarySearch(list, byteStrings[i]), i);
        }
        // The empty string would sort first, so only the head needs checking.
        if (((ByteString) list.get(0)).size() == 0) {
            throw new IllegalArgumentException("the empty byte string is not a supported option");
        }
        // Drop options that can never match because an earlier-listed prefix wins.
        int current = 0;
        // Sorting places every option that starts with a given prefix right after it. With of(ab,
        // abc), the longer option comes later in the caller's order and is removed; with of(abc,
        // ab), it is kept because abc is listed first.
        while (current < list.size()) {
            ByteString prefix = (ByteString) list.get(current);
            int next = current + 1;
            int candidate = next;
            while (candidate < list.size()) {
                ByteString byteString = (ByteString) list.get(candidate);
                if (!byteString.startsWith(prefix)) {
                    break;
                }
                if (byteString.size() == prefix.size()) {
                    throw new IllegalArgumentException("duplicate option: " + byteString);
                }
                if (((Integer) indexes.get(candidate)).intValue() > ((Integer) indexes.get(current)).intValue()) {
                    list.remove(candidate);
                    indexes.remove(candidate);
                } else {
                    candidate++;
                }
            }
            current = next;
        }
        Buffer2 buffer = new Buffer2();
        buildTrie(0L, buffer, 0, list, 0, list.size(), indexes);
        // The buffer holds four bytes per int and must be empty after reading; the caller's array
        // is cloned so later edits to it cannot change this list.
        int trieSize = (int) (buffer.size / 4);
        int[] trie = new int[trieSize];
        for (int i = 0; i < trieSize; i++) {
            trie[i] = buffer.readInt();
        }
        if (buffer.exhausted()) {
            return new Options((ByteString[]) byteStrings.clone(), trie);
        }
        throw new AssertionError();
    }
}
