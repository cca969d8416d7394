/*
 * Gradient element whose node name is linearGradient, with four length-valued fields for start,
 * end, colors and positions.
 */
package unnamed;

public final class LinearGradientSpec extends GradientElement {
    public SvgLength startPoint;
    public SvgLength endPoint;
    public SvgLength colors;
    public SvgLength positions;

    @Override
    public final String getNodeName() {
        return "linearGradient";
    }
}
