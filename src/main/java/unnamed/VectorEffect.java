/*
 * Lists the two vector effect values: none, or a non-scaling stroke.
 */
package unnamed;

public enum VectorEffect {
    None,
    NonScalingStroke
}
