/*
 * Keeps a map from each node to an ArrayList of the nodes it depends on, and orders nodes so that
 * every node comes after all of its dependencies. visit throws a RuntimeException when a cycle is
 * found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph {
    public final ObjectPool2 pool = new ObjectPool2(10);
    public final ArrayMap graph = new ArrayMap();
    public final ArrayList ordered = new ArrayList();
    public final HashSet visiting = new HashSet();

    // Depth-first topological sort; nodes currently on the stack are tracked to detect cycles.
    public final void visit(Object node, ArrayList sorted, HashSet inProgress) {
        // A node that is already sorted is skipped, so a dependency shared by several nodes
        // appears only once.
        if (sorted.contains(node)) {
            return;
        }
        if (inProgress.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        inProgress.add(node);
        // A node with no entry in the graph is treated as having no dependencies.
        ArrayList dependencies = (ArrayList) this.graph.getOrDefault(node, null);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visit(dependencies.get(i), sorted, inProgress);
            }
        }
        inProgress.remove(node);
        // A node is appended only after all its dependencies. Example: with A→[B] and B→[C],
        // visit(A) produces C, B, A.
        sorted.add(node);
    }
}
