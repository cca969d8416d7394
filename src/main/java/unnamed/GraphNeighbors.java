/*
 * Static pass-throughs giving a Guava ValueGraph's successors or predecessors of a node.
 */
package unnamed;

import com.google.common.graph.ValueGraph;

public abstract class GraphNeighbors {

  public static Iterable successorsOf(ValueGraph graph, Object node) {
    return graph.successors(node);
  }

  public static Iterable predecessorsOf(ValueGraph graph, Object node) {
    return graph.predecessors(node);
  }
}
