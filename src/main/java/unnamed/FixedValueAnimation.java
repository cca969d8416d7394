/*
 * Animation with no keyframes that always yields one fixed value, passed through the value
 * callback as both the start and the end value.
 */
package unnamed;

import java.util.Collections;
import com.airbnb.lottie.value.LottieValueCallback;

public final class FixedValueAnimation extends PageStyle {
    public final Object value;

    public FixedValueAnimation(LottieValueCallback purchaseManager, Object obj) {
        // With an empty keyframe list there is nothing to interpolate; progress is only stored and
        // forwarded to the callback.
        super(Collections.emptyList());
        setValueCallback(purchaseManager);
        this.value = obj;
    }

    @Override
    public final float getEndProgress() {
        // The range always ends at 1.
        return 1.0f;
    }

    @Override
    public final Object getValue() {
        // Start and end frames are 0 and the fixed value is both start and end, so only the
        // callback can change the result. The same progress is passed as linear, interpolated and
        // overall progress.
        return this.valueCallback.getValueInternal(0.0f, 0.0f, this.value, this.value, this.progress, this.progress, this.progress);
    }

    @Override
    public final Object getValue(BaseShape keyframe, float f) {
        return getValue();
    }

    @Override
    public final void notifyListeners() {
        LottieValueCallback purchaseManager = this.valueCallback;
        // Listeners are notified only while a callback is set.
        if (purchaseManager != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }
}
