/*
 * A Guava Function bound to a graph and a node; when applied, type 0 calls ImmutableNetwork.c and
 * any other type calls ImmutableValueGraph.a, each time with the graph, the node and the argument.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphNodeFunction implements Function {
    public final int type;
    public final Object graph;
    public final Object node;

    public GraphNodeFunction(int i, Object obj, Object obj2) {
        this.type = i;
        this.graph = obj;
        this.node = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        // Any type other than 0 takes the value-graph branch, so graph must then be a ValueGraph
        // or the cast fails.
        switch (this.type) {
            case 0:
                return ImmutableNetwork.c((Network) this.graph, this.node, obj);
            default:
                return ImmutableValueGraph.a((ValueGraph) this.graph, this.node, obj);
        }
    }
}
