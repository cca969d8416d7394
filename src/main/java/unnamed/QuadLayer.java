/*
 * Draws a layer as one filled rectangle of the model's solidWidth by solidHeight in its solid
 * color. Value callbacks can override the fill color and set a color filter. drawLayer resolves
 * the color, combines the color's alpha with the transform opacity and the alpha passed in, and
 * fills the four corners mapped through the draw matrix. getBounds reports the same rectangle
 * mapped through the inherited boundsMatrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.airbnb.lottie.value.LottieValueCallback;

public final class QuadLayer extends BaseLayer {

    public final LayerModel layerModel;
    public final RectF bounds = new RectF();
    public final CompatPaint fillPaint = new CompatPaint();
    /**
     * The four corners as x,y pairs: (0,0), (w,0), (w,h), (0,h). They are rewritten and mapped in
     * place on each draw.
     */
    public final float[] points = new float[8];
    public final Path path = new Path();
    public FixedValueAnimation colorValue;
    public FixedValueAnimation colorFilterValue;

    public QuadLayer(LottieDrawable lottieDrawable, LayerModel solidLayer) {
        super(lottieDrawable, solidLayer);
        this.layerModel = solidLayer;

        // The paint starts fully transparent. drawLayer sets the real alpha before each draw.
        fillPaint.setAlpha(0);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(solidLayer.solidColor);
    }

    @Override
    public final void applyValueCallback(LottieValueCallback keyframeAnimation, Object obj) {
        super.applyValueCallback(keyframeAnimation, obj);
        // A null callback removes the filter animation. A non-null callback wraps it in a
        // FixedValueAnimation.
        if (obj == LottieProperty.COLOR_FILTER) {
            if (keyframeAnimation == null) {
                colorFilterValue = null;
            } else {
                colorFilterValue = new FixedValueAnimation(keyframeAnimation, null);
            }
        } else if (obj == Integer.valueOf(1)) {
            if (keyframeAnimation == null) {
                colorValue = null;
                fillPaint.setColor(layerModel.solidColor);
            } else {
                colorValue = new FixedValueAnimation(keyframeAnimation, null);
            }
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // This overwrites the rectangle written by super with the layer's own unscaled size mapped
        // through boundsMatrix.
        bounds.set(0.0f, 0.0f, layerModel.solidWidth, layerModel.solidHeight);
        boundsMatrix.mapRect(bounds);
        rectF.set(bounds);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
        final int alpha = Color.alpha(layerModel.solidColor);
        // A model color with zero alpha skips drawing entirely, even when a color callback would
        // supply an opaque color.
        if (alpha == 0) {
            return;
        }
        Integer color;
        if (colorValue == null) {
            color = null;
        } else {
            color = (Integer) colorValue.getValue();
        }
        if (color != null) {
            fillPaint.setColor(color.intValue());
        } else {
            fillPaint.setColor(layerModel.solidColor);
        }
        int opacity;
        if (transform.opacity == null) {
            opacity = 100;
        } else {
            opacity = ((Integer) transform.opacity.getValue()).intValue();
        }
        // Example: alpha 255, opacity 50 and i 255 give 1 × 0.5 × 1 × 255 = 127.5, which the cast
        // truncates to 127.
        int intValue = (int) (alpha / 255.0f * opacity / 100.0f * (i / 255.0f) * 255.0f);
        fillPaint.setAlpha(intValue);
        if (colorFilterValue != null) {
            fillPaint.setColorFilter((ColorFilter) colorFilterValue.getValue());
        }
        // Nothing is drawn when the combined alpha truncates to 0.
        if (intValue > 0) {
            points[0] = 0.0f;
            points[1] = 0.0f;
            final float[] fArr = points;
            fArr[2] = layerModel.solidWidth;
            fArr[3] = 0.0f;
            fArr[4] = layerModel.solidWidth;
            fArr[5] = layerModel.solidHeight;
            fArr[6] = 0.0f;
            fArr[7] = layerModel.solidHeight;
            // The corners are mapped into canvas space here, so the path is drawn without
            // transforming the canvas.
            matrix.mapPoints(points);
            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();
            canvas.drawPath(path, fillPaint);
        }
    }
}
