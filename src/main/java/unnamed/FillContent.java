/*
 * Draws an animated shape fill: setContents gathers the path contents that follow it, and
 * drawLayer joins them into one path and paints it. Colour, opacity, colour filter, blur and drop
 * shadow come from keyframe animations registered with the layer, and each animation update
 * invalidates the drawable so a new frame is drawn. addValueCallback sends a property override to
 * the matching animation. The colour and opacity animations exist only when the fill data has both
 * values, and drawLayer reads them without a null check, so a visible fill needs both.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.value.LottieValueCallback;

public final class FillContent implements DrawableLayer, AnimationListener, NamedItem {
    /**
     * The paint and path are reused for every draw instead of being allocated each frame.
     */
    public final CompatPaint paint = new CompatPaint(1, 0);
    public final Path path = new Path();
    public final SortedListStrategy colorAnimation;
    public final BaseLayer layer;
    public BaseKeyframeAnimation blurAnimation;
    /**
     * Last blur radius applied to the paint, so the mask filter is swapped only when the radius
     * changes.
     */
    public float lastBlurRadius;
    public final String name;
    public final boolean hidden;
    /**
     * Path contents collected by setContents, drawn in the order they were added.
     */
    public final ArrayList shapes = new ArrayList();
    public final LottieDrawable lottieDrawable;
    public final SortedListStrategy opacityAnimation;
    public FixedValueAnimation colorFilterAnimation;
    public DropShadowHelper dropShadow;

    public FillContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, FillData fillData) {
        this.layer = baseLayer;
        this.name = fillData.name;
        this.hidden = fillData.hidden;
        this.lottieDrawable = lottieDrawable;
        // A blur animation exists only when the layer has a blur effect; registering it with the
        // layer moves it along with the layer's progress, and the listener redraws on each change.
        if (baseLayer.getBlurEffect() != null) {
            BaseKeyframeAnimation blurAnimValue = ((AnimatableFloatValue) baseLayer.getBlurEffect().value).createSequence();
            this.blurAnimation = blurAnimValue;
            blurAnimValue.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
        if (baseLayer.getDropShadowEffect() != null) {
            this.dropShadow = new DropShadowHelper(this, baseLayer, baseLayer.getDropShadowEffect());
        }
        StrategyFactory strategyFactory = fillData.color;
        if (strategyFactory != null) {
            StrategyFactory opacityFactory = fillData.opacity;
            if (opacityFactory != null) {
                CompatPaint paint = this.paint;
                // On API 29 and up the blend mode goes through the platform blend-mode API; below
                // that it is mapped to a PorterDuff mode, and a missing mode or one with no
                // PorterDuff match clears the xfermode.
                NativeBlendMode blendMode = baseLayer.layerModel.blendMode.toNativeBlendMode();
                ThreadLocal threadLocal = ThreadLocalHolder.current;
                if (Build.VERSION.SDK_INT >= 29) {
                    BlendModeCompat.applyXfermode(paint, blendMode != null ? BlendModeMapper.toPlatformBlendMode(blendMode) : null);
                } else {
                    if (blendMode != null) {
                        PorterDuff.Mode mode = MathUtils.toPorterDuffMode(blendMode);
                        paint.setXfermode(mode != null ? new PorterDuffXfermode(mode) : null);
                    } else {
                        paint.setXfermode(null);
                    }
                }
                this.path.setFillType(fillData.fillType);
                // Colour and opacity each get an animation that redraws on change and advances
                // with the layer.
                BaseKeyframeAnimation colorAnimationStrategy = strategyFactory.createStrategy();
                this.colorAnimation = (SortedListStrategy) colorAnimationStrategy;
                colorAnimationStrategy.addUpdateListener(this);
                baseLayer.addAnimation(colorAnimationStrategy);
                BaseKeyframeAnimation opacityAnimationStrategy = opacityFactory.createStrategy();
                this.opacityAnimation = (SortedListStrategy) opacityAnimationStrategy;
                opacityAnimationStrategy.addUpdateListener(this);
                baseLayer.addAnimation(opacityAnimationStrategy);
                return;
            }
        }
        // Without both colour and opacity there are no animations for them.
        this.colorAnimation = null;
        this.opacityAnimation = null;
    }

    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        // Only the second list is scanned and only PathContent entries are kept; each call
        // appends, so calling it twice would add the same paths again.
        for (int i = 0; i < list2.size(); i++) {
            Content content = (Content) list2.get(i);
            if (content instanceof PathContent) {
                this.shapes.add((PathContent) content);
            }
        }
    }

    @Override
    public final void addValueCallback(LottieValueCallback prefsManager2, Object obj) {
        PointF pointF;
        pointF = LottieProperty.POINT;
        // The identity test works because Integer.valueOf caches -128 to 127, so a key autoboxed
        // from 1 is the same object; 1 routes to colour, 4 to opacity and 5 to the drop-shadow
        // colour.
        if (obj == Integer.valueOf(1)) {
            this.colorAnimation.setValueCallback(prefsManager2);
        } else if (obj == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(prefsManager2);
        } else {
            // A colour filter replaces the previous one, removing the old animation from the layer
            // first; a null callback just clears it.
            ColorFilter colorFilter = LottieProperty.COLOR_FILTER;
            BaseLayer baseLayer = this.layer;
            if (obj != colorFilter) {
                if (obj != LottieProperty.BLUR_RADIUS) {
                    Integer num = (Integer) 5;
                    DropShadowHelper dropShadowHelper = this.dropShadow;
                    // Drop-shadow properties take effect only when the layer had a drop-shadow
                    // effect; otherwise these keys are ignored.
                    if (obj == num && dropShadowHelper != null) {
                        dropShadowHelper.colorAnimation.setValueCallback(prefsManager2);
                    } else if (obj != LottieProperty.DROP_SHADOW || dropShadowHelper == null) {
                        if (obj != LottieProperty.DROP_SHADOW_OPACITY || dropShadowHelper == null) {
                            if (obj != LottieProperty.DROP_SHADOW_DIRECTION || dropShadowHelper == null) {
                                if (obj == LottieProperty.DROP_SHADOW_DISTANCE && dropShadowHelper != null) {
                                    dropShadowHelper.distanceAnimation.setValueCallback(prefsManager2);
                                }
                            } else {
                                dropShadowHelper.directionAnimation.setValueCallback(prefsManager2);
                            }
                        } else {
                            dropShadowHelper.opacityAnimation.setValueCallback(prefsManager2);
                        }
                    } else {
                        dropShadowHelper.setShadowCallback(prefsManager2);
                    }
                } else {
                    // If there is no blur animation yet, a fixed-value one is built from the
                    // callback and registered, so blur can be set even on a layer without a blur
                    // effect.
                    BaseKeyframeAnimation baseKeyframeAnimation = this.blurAnimation;
                    if (baseKeyframeAnimation != null) {
                        baseKeyframeAnimation.setValueCallback(prefsManager2);
                        return;
                    }
                    this.blurAnimation = new FixedValueAnimation(prefsManager2, null);
                    this.blurAnimation.addUpdateListener(this);
                    baseLayer.addAnimation(this.blurAnimation);
                }
            } else {
                // The old colour-filter animation leaves the layer before any new one is added, so
                // at most one stays registered.
                FixedValueAnimation fixedValueAnimation = this.colorFilterAnimation;
                if (fixedValueAnimation != null) {
                    baseLayer.removeAnimation(fixedValueAnimation);
                }
                if (prefsManager2 == null) {
                    this.colorFilterAnimation = null;
                    return;
                }
                FixedValueAnimation baseKeyframeAnimation2 = new FixedValueAnimation(prefsManager2, null);
                this.colorFilterAnimation = baseKeyframeAnimation2;
                baseKeyframeAnimation2.addUpdateListener(this);
                baseLayer.addAnimation(this.colorFilterAnimation);
            }
        }
    }

    @Override
    public final void resolveKeyPath(MatchState matchState, int i, ArrayList arrayList, MatchState matchState2) {
        GeometryUtils.collectMatches(matchState, i, arrayList, matchState2, this);
    }

    @Override
    public final void mapRect(RectF rectF, Matrix matrix, boolean z) {
        // Rebuilds the path from every shape under the given matrix and widens the bounds by 1 px
        // on each side; bounds of 0,0,10,10 become -1,-1,11,11.
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.shapes.size(); i++) {
            path.addPath(((PathContent) this.shapes.get(i)).getPath(), matrix);
        }
        path.computeBounds(rectF, false);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
        // A hidden fill draws nothing.
        if (!this.hidden) {
            Object beginState = AutoToggleState.state;
            SortedListStrategy indexedValueProvider = this.colorAnimation;
            int intValue = indexedValueProvider.computeColor(indexedValueProvider.getStartPosition(), indexedValueProvider.getEndPosition());
            // Combines the parent alpha i (0 to 255) with opacity as a percentage: i = 255 and
            // opacity 50 give (1.0 * 50 / 100) * 255 = 127.5, truncated to 127.
            int intValue2 = (int) ((((i / 255.0f) * ((Integer) this.opacityAnimation.getValue()).intValue()) / 100.0f) * 255.0f);
            PointF pointF = GeometryUtils.scratchPoint;
            CompatPaint paint = this.paint;
            // The alpha is clamped to 0–255 and placed in the top byte, while the low 24 bits keep
            // the RGB; alpha 127 with colour 0xFF336699 gives 0x7F336699.
            paint.setColor((Math.max(0, Math.min(255, intValue2)) << 24) | (intValue & 16777215));
            FixedValueAnimation fixedValueAnimation = this.colorFilterAnimation;
            if (fixedValueAnimation != null) {
                paint.setColorFilter((ColorFilter) fixedValueAnimation.getValue());
            }
            BaseKeyframeAnimation baseKeyframeAnimation = this.blurAnimation;
            if (baseKeyframeAnimation != null) {
                float floatValue = ((Float) baseKeyframeAnimation.getValue()).floatValue();
                // A radius of 0 removes the mask filter. A new non-zero radius reuses the layer's
                // cached BlurMaskFilter when the layer's radius matches, and otherwise builds one
                // at half the radius and caches it on the layer for the next draw with the same
                // radius.
                if (floatValue == 0.0f) {
                    paint.setMaskFilter(null);
                } else if (floatValue != this.lastBlurRadius) {
                    BaseLayer baseLayer = this.layer;
                    BlurMaskFilter blurMaskFilter;
                    if (baseLayer.blurRadius == floatValue) {
                        blurMaskFilter = baseLayer.blurMaskFilter;
                    } else {
                        blurMaskFilter = new BlurMaskFilter(floatValue / 2.0f, BlurMaskFilter.Blur.NORMAL);
                        baseLayer.blurMaskFilter = blurMaskFilter;
                        baseLayer.blurRadius = floatValue;
                    }
                    paint.setMaskFilter(blurMaskFilter);
                }
                this.lastBlurRadius = floatValue;
            }
            DropShadowHelper dropShadowHelper = this.dropShadow;
            if (dropShadowHelper != null) {
                // The drop shadow is set on the paint after colour and filters, just before
                // drawing.
                dropShadowHelper.applyTo(paint);
            }
            Path path = this.path;
            // The path is rebuilt on every draw, so it follows the current matrix and any change
            // to the shapes.
            path.reset();
            for (int i2 = 0; i2 < this.shapes.size(); i2++) {
                path.addPath(((PathContent) this.shapes.get(i2)).getPath(), matrix);
            }
            canvas.drawPath(path, paint);
            Object endState = AutoToggleState.state;
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
