/*
 * Fills with a linear or radial gradient shader built from three animations (colors, start point,
 * end point), then leaves the drawing itself to BaseStrokeLayer.draw through the shared paint. The
 * constructor makes this object the update listener of each animation and adds each one to the
 * layer. draw looks up a shader in one of two caches under computeCacheKey and builds a new one
 * only on a miss. A GRADIENT_COLOR value callback is kept as colorCallbackAnimation, and
 * applyDynamicColors puts its colors in place of the animated ones while a shader is built.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import com.airbnb.lottie.value.LottieValueCallback;

public final class GradientFill extends BaseStrokeLayer {
    public final String name;
    public final boolean hidden;
    /**
     * LINEAR shaders are cached here and every other type goes in radialGradientCache, both keyed
     * by computeCacheKey.
     */
    public final ValueCache linearGradientCache = new ValueCache();
    public final ValueCache radialGradientCache = new ValueCache();
    public final RectF boundsRect = new RectF();
    public final GradientType type;
    public final ListSplitStrategy colorAnimation;
    public final ListSplitStrategy startPointAnimation;
    public final ListSplitStrategy endPointAnimation;
    public FixedValueAnimation colorCallbackAnimation;
    /**
     * Zero when the composition is shorter than 32 ms; every progress then rounds to 0, every key
     * is 17 and one shader is reused.
     */
    public final int cacheSteps;

    public GradientFill(Scope scope, BaseLayer layer, GradientFillDef gradientFillDef) {
        // Cap, join, miter limit, opacity, width and dash settings all go to BaseStrokeLayer.
        super(scope, layer, gradientFillDef.capType.toPaintCap(), gradientFillDef.joinType.toPaintJoin(), gradientFillDef.miterLimit, gradientFillDef.opacity, gradientFillDef.width, gradientFillDef.lineDashPattern, gradientFillDef.dashOffset);
        this.name = gradientFillDef.name;
        this.type = gradientFillDef.type;
        this.hidden = gradientFillDef.hidden;
        // One step for each 32 ms of the composition, truncated. A duration of 64 ms gives 2 steps.
        this.cacheSteps = (int) (scope.composition.getDuration() / 32.0f);
        // Color, start point and end point are each set up the same way: listener added, then
        // added to the layer; the casts throw ClassCastException unless createAnimation returns a
        // ListSplitStrategy.
        BaseAnimation createAnimation = gradientFillDef.gradientColor.createAnimation();
        this.colorAnimation = (ListSplitStrategy) createAnimation;
        createAnimation.addUpdateListener(this);
        layer.addAnimation(createAnimation);
        BaseAnimation createAnimation2 = gradientFillDef.startPoint.createAnimation();
        this.startPointAnimation = (ListSplitStrategy) createAnimation2;
        createAnimation2.addUpdateListener(this);
        layer.addAnimation(createAnimation2);
        BaseAnimation createAnimation3 = gradientFillDef.endPoint.createAnimation();
        this.endPointAnimation = (ListSplitStrategy) createAnimation3;
        createAnimation3.addUpdateListener(this);
        layer.addAnimation(createAnimation3);
    }

    @Override
    public final void addValueCallback(LottieValueCallback lottieValueCallback, Object property) {
        super.addValueCallback(lottieValueCallback, property);
        if (property == LottieProperty.GRADIENT_COLOR) {
            FixedValueAnimation simpleFloatAnimation = this.colorCallbackAnimation;
            BaseLayer baseLayer = this.layer;
            if (simpleFloatAnimation != null) {
                baseLayer.removeAnimation(simpleFloatAnimation);
            }
            if (lottieValueCallback == null) {
                this.colorCallbackAnimation = null;
                return;
            }
            FixedValueAnimation simpleFloatAnimation2 = new FixedValueAnimation(lottieValueCallback, null);
            this.colorCallbackAnimation = simpleFloatAnimation2;
            simpleFloatAnimation2.addUpdateListener(this);
            baseLayer.addAnimation(simpleFloatAnimation2);
        }
    }

    /**
     * Returns iArr unchanged when no color callback is set. Otherwise the callback's Integer
     * values overwrite iArr in place when the lengths match, or fill a new array of the callback's
     * length; e.g. 3 stop colors against 2 callback colors give a new 2-element array.
     */
    public final int[] applyDynamicColors(int[] iArr) {
        FixedValueAnimation simpleFloatAnimation = this.colorCallbackAnimation;
        if (simpleFloatAnimation == null) {
            return iArr;
        }
        Integer[] numArr = (Integer[]) simpleFloatAnimation.getValue();
        if (iArr.length == numArr.length) {
            for (int i = 0; i < iArr.length; i++) {
                iArr[i] = numArr[i].intValue();
            }
        } else {
            iArr = new int[numArr.length];
            for (int i2 = 0; i2 < numArr.length; i2++) {
                iArr[i2] = numArr[i2].intValue();
            }
        }
        return iArr;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }
        getBounds(this.boundsRect, parentMatrix, false);
        Shader radialGradient;
        if (this.type == GradientType.LINEAR) {
            long computeCacheKey = computeCacheKey();
            radialGradient = (LinearGradient) this.linearGradientCache.get(null, computeCacheKey);
            if (radialGradient == null) {
                PointF value = (PointF) this.startPointAnimation.getValue();
                PointF value2 = (PointF) this.endPointAnimation.getValue();
                GradientColorValue value3 = (GradientColorValue) this.colorAnimation.getValue();
                int[] colors = applyDynamicColors(value3.colors);
                radialGradient = new LinearGradient(value.x, value.y, value2.x, value2.y, colors, value3.positions, Shader.TileMode.CLAMP);
                this.linearGradientCache.put(computeCacheKey, radialGradient);
            }
        } else {
            long computeCacheKey2 = computeCacheKey();
            radialGradient = (RadialGradient) this.radialGradientCache.get(null, computeCacheKey2);
            if (radialGradient == null) {
                PointF value4 = (PointF) this.startPointAnimation.getValue();
                PointF value5 = (PointF) this.endPointAnimation.getValue();
                GradientColorValue value6 = (GradientColorValue) this.colorAnimation.getValue();
                int[] colors = applyDynamicColors(value6.colors);
                // The radius is the distance from the start point to the end point, e.g. start
                // (0,0) and end (3,4) give 5.
                radialGradient = new RadialGradient(value4.x, value4.y, (float) Math.hypot(value5.x - value4.x, value5.y - value4.y), colors, value6.positions, Shader.TileMode.CLAMP);
                this.radialGradientCache.put(computeCacheKey2, radialGradient);
            }
        }
        // The matrix is set on every draw, cached shaders included, so each one follows the
        // current parentMatrix.
        radialGradient.setLocalMatrix(parentMatrix);
        this.paint.setShader(radialGradient);
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    // Cache key built from the animation progress values, quantised by cacheSteps.
    public final int computeCacheKey() {
        // Each progress is scaled by cacheSteps and rounded; e.g. with cacheSteps 2, progresses
        // 0.5, 0 and 1.0 give 1, 0 and 2.
        int round = Math.round(this.startPointAnimation.progress * ((float) this.cacheSteps));
        int round2 = Math.round(this.endPointAnimation.progress * ((float) this.cacheSteps));
        int round3 = Math.round(this.colorAnimation.progress * ((float) this.cacheSteps));
        // Zero terms are skipped and the first non-zero term multiplies 17 by 31 and by its value;
        // continuing the example, 527 * 1 = 527, the end term is skipped, then 527 * 31 * 2 =
        // 32674.
        int i = 17;
        if (round != 0) {
            i = 527 * round;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        if (round3 != 0) {
            return i * 31 * round3;
        }
        return i;
    }
}
