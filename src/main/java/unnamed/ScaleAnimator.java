package unnamed;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Animates start and end values together with a size that grows or shrinks between baseSize and
 * baseSize times scale. createAnimator builds a 350 ms accelerate-decelerate ValueAnimator whose
 * updates go to a ValueUpdateListener with code 4. updateScale loads four property holders into
 * it: two from the base class's createHolder and two size holders from createScaleHolder.
 */
public class ScaleAnimator extends BaseValueAnimation {
    public final ScaleValue tracker = new ScaleValue();
    public int baseSize;

    public float scale;

    public ScaleAnimator(AnimationHost host) {
        super(host);

    }

    @Override
    public final Animator create() {
        return createAnimator();
    }

    @Override
    public final ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueUpdateListener(this, 4));
        return animator;
    }

    public PropertyValuesHolder createScaleHolder(boolean reverse) {
        String propertyName;
        int fromSize;
        int toSize;

        if (reverse) {
            fromSize = baseSize;
            // The size is truncated by the int cast. For example, baseSize 15 and scale 0.7 give
            // 10.5, which becomes 10, so the reverse holder runs from 15 to 10.
            toSize = (int) (baseSize * scale);
            propertyName = "ANIMATION_SCALE_REVERSE";
        } else {
            toSize = baseSize;
            // The forward holder runs from the scaled size back up to baseSize, which is the
            // opposite direction from the reverse holder.
            fromSize = (int) (baseSize * scale);
            propertyName = "ANIMATION_SCALE";
        }

        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofInt(propertyName, fromSize, toSize);
        propertyValuesHolder.setEvaluator(new IntEvaluator());
        return propertyValuesHolder;
    }

    public final void updateScale(int startValue, int endValue, int baseSize, float scale) {
        // Nothing happens before the animator exists, or when all four inputs equal the stored
        // values; this avoids rebuilding the holders for identical input.
        if (animator == null || (this.startValue == startValue && this.endValue == endValue && this.baseSize == baseSize && this.scale == scale)) {
            return;
        }

        this.startValue = startValue;
        this.endValue = endValue;
        this.baseSize = baseSize;
        this.scale = scale;
        PropertyValuesHolder startHolder = createHolder(false);
        PropertyValuesHolder reverseHolder = createHolder(true);
        PropertyValuesHolder scaleHolder = createScaleHolder(false);
        // Passing the four holders to setValues replaces whatever values the animator held before.
        PropertyValuesHolder scaleReverseHolder = createScaleHolder(true);
        ((ValueAnimator) animator).setValues(startHolder, reverseHolder, scaleHolder, scaleReverseHolder);
    }
}
