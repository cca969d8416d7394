/*
 * Layer contract that adds mapping bounds into a RectF under a Matrix and drawing onto a Canvas
 * with an int argument.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableLayer extends LayerContent {

    void mapRect(RectF rect, Matrix matrix, boolean z);

    void drawLayer(Canvas canvas, Matrix matrix, int i);
}
