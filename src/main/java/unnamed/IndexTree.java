/*
 * Trie keyed by code points, with a table stored on the node its code-point sequence leads to.
 */
package unnamed;

import android.util.SparseArray;

public final class IndexTree {
    public final SparseArray children;
    public CodepointTable value;

    public IndexTree(int initSize) {
        this.children = new SparseArray(initSize);
    }

    public final void insert(CodepointTable table, int codePointIndex, int codePointCount) {
        int childIndex = table.getCodepoint(codePointIndex);
        IndexTree child = this.children == null ? null : (IndexTree)this.children.get(childIndex);
        if (child == null) {
            child = new IndexTree(1);
            this.children.put(table.getCodepoint(codePointIndex), child);
        }

        // Recursion stops when index reaches count, so count is the last index consumed: insert(t,
        // 0, 1) walks code points 0 and 1 and stores t on the second node.
        if (codePointCount > codePointIndex) {
            child.insert(table, codePointIndex + 1, codePointCount);
        } else {
            child.value = table;
        }
    }
}
