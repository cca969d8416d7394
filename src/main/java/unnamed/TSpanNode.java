package unnamed;

/**
 * A shape node named "tspan" whose value is the parent Delegate it holds.
 */
public final class TSpanNode extends ShapeBase implements ValueProvider {
    public Delegate parent;

    /**
     * {@inheritDoc}
     */
    @Override
    public final Delegate getValue() {
        return this.parent;
    }

    @Override
    public final String getNodeName() {
        return "tspan";
    }
}
