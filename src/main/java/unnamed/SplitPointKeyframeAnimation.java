/*
 * Animates a point whose x and y come from two independent float animations that share one
 * progress value. setProgress moves both axes to the same progress, caches their values as the
 * base point and notifies listeners. When a value callback is set for an axis, computeValue
 * replaces that axis with the callback's result for its current keyframe. An axis with no callback
 * or no keyframe keeps the cached value. The returned point is one reused instance, so each call
 * overwrites the result earlier callers received.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;

public final class SplitPointKeyframeAnimation extends StyledAttributes {
    public final StyledAttributes xAnimation;
    public final StyledAttributes yAnimation;
    public final PointF startPoint = new PointF();
    public final PointF endPoint = new PointF();
    public ParameterSetter xCallback;
    public ParameterSetter yCallback;

    public SplitPointKeyframeAnimation(ListIterableAdapter xAnimation, ListIterableAdapter yAnimation) {
        // An empty list goes to the base class because the values come from the two axis
        // animations.
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Filling startPoint here means a read before any other progress update still returns the
        // axes' real values.
        setProgress(this.progress);
    }

    /**
     * getValue and getValueForKeyframe differ only in the f passed to the callbacks, and the
     * keyframe argument is ignored.
     */
    @Override
    public final Object getValue() {
        return computeValue(0f);
    }

    @Override
    public final Object getValueForKeyframe(BaseShape keyframe, float f) {
        return computeValue(f);
    }

    @Override
    public final void setProgress(float f) {
        this.xAnimation.setProgress(f);
        this.yAnimation.setProgress(f);
        this.startPoint.set(((Float) this.xAnimation.getValue()).floatValue(), ((Float) this.yAnimation.getValue()).floatValue());
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    /**
     * Each axis is resolved separately, with the callback receiving the keyframe's frames and
     * values, f twice and the axis's interpolated progress.
     */
    public final PointF computeValue(float f) {
        Float xValue;
        Float yValue = null;
        if (this.xCallback != null) {
            StyledAttributes xAnim = this.xAnimation;
            BaseShape xKeyframe = xAnim.getCurrentKeyframe();
            if (xKeyframe != null) {
                float xProgress = xAnim.getInterpolatedProgress();
                Float xEndFrame = xKeyframe.endFrame;
                // A keyframe with no end frame uses its start frame for both, e.g. start 10 with
                // no end gives 10 and 10.
                float xEnd = xEndFrame == null ? xKeyframe.startFrame : xEndFrame.floatValue();
                xValue = (Float) this.xCallback.resolve(xKeyframe.startFrame, xEnd, (Float) xKeyframe.startValue, (Float) xKeyframe.endValue, f, f, xProgress);
            } else {
                xValue = null;
            }
        } else {
            xValue = null;
        }
        if (this.yCallback != null) {
            StyledAttributes yAnim = this.yAnimation;
            BaseShape yKeyframe = yAnim.getCurrentKeyframe();
            if (yKeyframe != null) {
                float yProgress = yAnim.getInterpolatedProgress();
                Float yEndFrame = yKeyframe.endFrame;
                float yEnd = yEndFrame == null ? yKeyframe.startFrame : yEndFrame.floatValue();
                yValue = (Float) this.yCallback.resolve(yKeyframe.startFrame, yEnd, (Float) yKeyframe.startValue, (Float) yKeyframe.endValue, f, f, yProgress);
            }
        }
        if (xValue == null) {
            this.endPoint.set(this.startPoint.x, 0.0f);
        } else {
            this.endPoint.set(xValue.floatValue(), 0.0f);
        }
        if (yValue == null) {
            PointF point = this.endPoint;
            point.set(point.x, this.startPoint.y);
        } else {
            PointF point = this.endPoint;
            point.set(point.x, yValue.floatValue());
        }
        return this.endPoint;
    }
}
