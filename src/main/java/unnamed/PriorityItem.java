/*
 * Comparable wrapper around a DependencyNode that orders by the node's start value and whose
 * toString prints the node's first nine scratch entries followed by the node.
 */
package unnamed;

public final class PriorityItem implements Comparable {
    public final LinearSystemGoal pool;
    public DependencyNode current;

    public PriorityItem(LinearSystemGoal pool) {
        this.pool = pool;
    }

    @Override
    public final int compareTo(Object o) {
        DependencyNode that = ((DependencyNode) o);
        // The argument is cast to DependencyNode, not PriorityItem, and current must be set. A
        // negative result means this node starts earlier.
        return this.current.start - that.start;
    }

    @Override
    public final String toString() {
        String text = "[ ";
        if (this.current != null) {
            // Reads exactly nine scratch entries, so scratch must hold at least nine.
            for (int j = 0; j < 9; j++) {
                StringBuilder stringBuilder = ListFactory.newBuilder(text);
                StringBuilder txtBuilder = stringBuilder.append(this.current.scratch[j]);
                String value = " ";
                StringBuilder value1 = txtBuilder.append(value);
                text = value1.toString();
            }
        }
        StringBuilder stringBuilder = StringUtils.newBuilder(text, "] ");
        StringBuilder txtBuilder = stringBuilder.append(this.current);
        text = txtBuilder.toString();
        return text;
    }
}
