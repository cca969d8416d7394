/*
 * SVG pattern element reporting its type as "pattern", holding a name, pro and favorite flags, a
 * transform matrix and four corner lengths.
 */
package unnamed;

import android.graphics.Matrix;

public final class PatternShape extends SvgElement implements SvgContainer {

    public Boolean isPro;
    public Boolean isFavorite;
    public String name;
    public Matrix matrix;
    public SvgLength topLeft;
    public SvgLength bottomLeft;
    public SvgLength topRight;
    public SvgLength bottomRight;

    @Override
    public final String getType() {
        return "pattern";
    }
}
