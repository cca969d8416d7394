/*
 * Graphics element for an image, holding four corner measures, a label and a transform matrix; it
 * reports its type as "image".
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageElement extends GraphicsElement implements Transformable {
    public Measure cornerBottomLeft;
    public Measure cornerBottomRight;
    public Measure cornerTopLeft;
    public Measure cornerTopRight;
    public Matrix matrix;
    public String label;

    @Override
    public final String getType() {
        return "image";
    }

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }
}
