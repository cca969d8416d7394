/*
 * Mutable holder for a child's gravity, weight and padding values.
 */
package unnamed;

public final class LayoutParams {
    public int gravity;
    public float weight;

    public int padding;
}
