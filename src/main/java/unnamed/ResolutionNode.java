/*
 * A node in a layout dependency graph that settles on one integer once the nodes it waits on are
 * resolved. Inputs sit in dependencies and parties to notify sit in dependents. resolve stores the
 * value once and notifies dependents, which may then resolve in turn. A node can instead forward
 * readiness to its owning LayoutRun, or add a scaled offset taken from a ScaleNode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ResolutionNode implements Dependency {
    public final ArrayList dependencies;
    public final ArrayList dependents;
    public boolean forwarding;
    public boolean notified;
    public int offset;
    public final LayoutRun owner;
    public boolean resolved;
    public int resolvedValue;
    /**
     * Multiplier applied to scaleNode's value when computing offset; starts at 1.
     */
    public int scale;
    public ScaleNode scaleNode;
    public NodeType state;
    public LayoutRun target;

    public ResolutionNode(LayoutRun owner) {
        this.target = null;
        this.forwarding = false;
        this.notified = false;
        this.state = NodeType.UNKNOWN;
        this.scale = 1;
        this.scaleNode = null;
        this.resolved = false;
        this.dependents = new ArrayList();
        this.dependencies = new ArrayList();
        this.owner = owner;
    }

    @Override
    public final void onDependencyResolved(Dependency dependency) {
        Iterator it = this.dependencies.iterator();
        while (it.hasNext()) {
            if (!((ResolutionNode) it.next()).resolved) {
                return;
            }
        }
        this.notified = true;
        Dependency listener = this.target;
        if (listener != null) {
            listener.onDependencyResolved(this);
        }
        if (this.forwarding) {
            this.owner.onDependencyResolved(this);
            return;
        }
        int i = 0;
        ResolutionNode resolutionNode = null;
        it = this.dependencies.iterator();
        while (it.hasNext()) {
            ResolutionNode resolutionNode2 = (ResolutionNode) it.next();
            if (!(resolutionNode2 instanceof ScaleNode)) {
                i++;
                resolutionNode = resolutionNode2;
            }
        }
        // Only a single non-scale dependency lets this node resolve itself.
        if (resolutionNode != null && i == 1 && resolutionNode.resolved) {
            // An unresolved scaleNode postpones resolution, and with no scaleNode, offset keeps
            // its current value.
            ScaleNode scaleNode = this.scaleNode;
            if (scaleNode != null) {
                if (!scaleNode.resolved) {
                    return;
                }
                this.offset = this.scale * this.scaleNode.resolvedValue;
            }
            resolve(resolutionNode.resolvedValue + this.offset);
        }
        Dependency finalListener = this.target;
        if (finalListener != null) {
            finalListener.onDependencyResolved(this);
        }
    }

    /**
     * A dependent added after resolution is notified at once, so late registration still sees the
     * value.
     */
    public final void addDependent(Dependency dependency) {
        this.dependents.add(dependency);
        if (this.resolved) {
            dependency.onDependencyResolved(dependency);
        }
    }

    /**
     * Clears the graph links and the result but leaves offset, scale, scaleNode, target and state
     * untouched.
     */
    public final void reset() {
        this.dependencies.clear();
        this.dependents.clear();
        this.resolved = false;
        this.resolvedValue = 0;
        this.notified = false;
        this.forwarding = false;
    }

    /**
     * Only the first call takes effect; later calls with another value are ignored and notify no
     * one.
     */
    public void resolve(int value) {
        if (!this.resolved) {
            this.resolved = true;
            this.resolvedValue = value;
            Iterator it = this.dependents.iterator();
            while (it.hasNext()) {
                Dependency dependent = (Dependency) it.next();
                dependent.onDependencyResolved(dependent);
            }
        }
    }

    /**
     * Prints the owner name, state, value or unresolved, and the dependency and dependent counts.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.owner.widget.debugName);
        stringBuilder.append(":");
        stringBuilder.append(this.state);
        stringBuilder.append("(");
        Object obj = this.resolved ? Integer.valueOf(this.resolvedValue) : "unresolved";
        stringBuilder.append(obj);
        stringBuilder.append(") <t=");
        stringBuilder.append(this.dependencies.size());
        stringBuilder.append(":d=");
        stringBuilder.append(this.dependents.size());
        stringBuilder.append(">");
        return stringBuilder.toString();
    }
}
