package unnamed;

/**
 * Single-method contract turning a TransformSource into any result object.
 */
public interface Transformer2
{
    Object transform(final TransformSource input);
}
