package unnamed;

/**
 * Node of the binary code tree that TaggedWrapper kind 6 builds (insertCode, addLeaf): one child
 * per code bit, and a leaf holding the decoded value at the end of a code.
 */
public final class TrieNode {

    /** Child reached by a 0 bit. */
    public TrieNode zeroChild;

    /** Child reached by a 1 bit. */
    public TrieNode oneChild;

    /** Value decoded when the code ends at this node. */
    public int value;

    /** True when a code ends here; no longer code may pass through. */
    public boolean leaf;

    /** True when the node lies on the path of the all-zero code. */
    public boolean zeroPath;
}
