/*
 * Base for a keyframe-driven animated value: the constructor picks a keyframe tracker by list
 * size, setProgress clamps and stores progress and notifies listeners, and getValue turns progress
 * into a value through the subclass's getValueForKeyframe. Linear progress is the position inside
 * the current keyframe, eased by its interpolator, or by separate x and y interpolators sent to
 * getSplitDimensionValue. The last computed value is kept in cachedValue and returned again when
 * no value callback is set and the tracker reports isBelow for the current progress.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.value.LottieValueCallback;

public abstract class PageStyle {
    public LottieValueCallback valueCallback;
    public final ArrayList listeners = new ArrayList(1);
    public boolean disabled = false;
    public float progress = 0.0f;
    public Object cachedValue = null;
    public float minProgress = -1.0f;
    public float maxProgress = -1.0f;
    public final Range keyframes;

    public PageStyle(List list) {
        // No keyframes gives EmptyRange(3), one gives KeyframeValueTracker, more give
        // MultiKeyframeTracker.
        this.keyframes = list.isEmpty() ? new EmptyRange(3) : list.size() == 1 ? new KeyframeValueTracker(list) : new MultiKeyframeTracker(list);
    }

    public final void addUpdateListener(AnimationListener listener) {
        this.listeners.add(listener);
    }

    public final BaseShape getCurrentKeyframe() {
        AutoToggleState state = TraceSettings.state;
        return this.keyframes.getBounds();
    }

    /**
     * maxProgress uses -1 as not yet read, so the tracker is asked once and the result reused.
     */
    public float getEndProgress() {
        if (this.maxProgress == -1.0f) {
            this.maxProgress = this.keyframes.getStart();
        }
        return this.maxProgress;
    }

    public final float getInterpolatedProgress() {
        BaseShape keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.isStatic() || keyframe.interpolator == null) {
            return 0.0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    public final float getLinearProgress() {
        if (this.disabled) {
            return 0.0f;
        }
        BaseShape keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        // Position inside the keyframe: for a keyframe from 0.2 to 0.6 at progress 0.4, this gives
        // (0.4 - 0.2) / 0.4 = 0.5.
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public Object getValue() {
        float linearProgress = getLinearProgress();
        if (this.valueCallback == null && this.keyframes.isBelow(linearProgress)) {
            return this.cachedValue;
        }
        BaseShape keyframe = getCurrentKeyframe();
        Object valueForKeyframe;
        // Separate x and y interpolators produce a split-dimension value
        if (keyframe.xInterpolator == null || keyframe.yInterpolator == null) {
            valueForKeyframe = getValueForKeyframe(keyframe, getInterpolatedProgress());
        } else {
            valueForKeyframe = getSplitDimensionValue(keyframe, linearProgress, keyframe.xInterpolator.getInterpolation(linearProgress), keyframe.yInterpolator.getInterpolation(linearProgress));
        }
        this.cachedValue = valueForKeyframe;
        return valueForKeyframe;
    }

    /**
     * Subclasses whose keyframes set both x and y interpolators must override this, since getValue
     * calls it in that case.
     */
    public Object getSplitDimensionValue(BaseShape keyframe, float linearProgress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        AutoToggleState state = TraceSettings.state;
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
        AutoToggleState state2 = TraceSettings.state;
    }

    public void setProgress(float f) {
        AutoToggleState state = TraceSettings.state;
        Range range = this.keyframes;
        // An empty tracker ignores progress updates, so progress keeps its last value.
        if (range.isEmpty()) {
            return;
        }
        if (this.minProgress == -1.0f) {
            this.minProgress = range.getEnd();
        }
        // Clamps f into minProgress to getEndProgress(); both bounds are read from the tracker
        // once and cached.
        if (f < this.minProgress) {
            if (this.minProgress == -1.0f) {
                this.minProgress = range.getEnd();
            }
            f = this.minProgress;
        } else if (f > getEndProgress()) {
            f = getEndProgress();
        }
        // Unchanged progress returns early without notifying.
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        // Listeners run only when the tracker's isAbove accepts the new progress.
        if (range.isAbove(f)) {
            notifyListeners();
        }
    }

    public abstract Object getValueForKeyframe(BaseShape keyframe, float f);

    public final void setValueCallback(LottieValueCallback callbackManager) {
        LottieValueCallback callbackManager2 = this.valueCallback;
        if (callbackManager2 != null) {
            callbackManager2.getClass();
        }
        this.valueCallback = callbackManager;
    }
}
