/*
 * Wraps a repeater spec's copies, offset and opacity values as three float keyframe animations and
 * relays their changes. The constructor registers each animation on the parent layer and
 * subscribes to its updates. onValueChanged then forwards every update to each listener added
 * through addListener, in the order they were added.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;

public final class CombinedSource implements Content, AnimationListener {

    public final ArrayList listeners = new ArrayList();
    public final SourceState config;
    public final boolean enabled;
    public final FloatKeyframeAnimation sourceA;
    public final FloatKeyframeAnimation sourceB;
    public final FloatKeyframeAnimation sourceC;

    public CombinedSource(BaseLayer parentLayer, RepeaterSpec config) {
        this.enabled = config.enabled;
        // sourceState is cast to SourceState; any other type throws ClassCastException.
        this.config = (SourceState) config.sourceState;
        BaseKeyframeAnimation copyCountAnim = config.copies.createAnimation();
        this.sourceA = (FloatKeyframeAnimation) copyCountAnim;
        BaseKeyframeAnimation offsetCountAnim = ((AnimatedFloatValue) config.offset).createAnimation();
        this.sourceB = (FloatKeyframeAnimation) offsetCountAnim;
        BaseKeyframeAnimation opacityAnim = ((AnimatedFloatValue) config.opacity).createAnimation();
        this.sourceC = (FloatKeyframeAnimation) opacityAnim;

        // Adding the animations to the parent layer lets the layer advance their progress.
        parentLayer.addAnimation(copyCountAnim);
        parentLayer.addAnimation(offsetCountAnim);
        parentLayer.addAnimation(opacityAnim);

        copyCountAnim.addUpdateListener(this);
        offsetCountAnim.addUpdateListener(this);
        opacityAnim.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // Every entry must be an AnimationListener, or the cast throws.
        for (int i = 0; i < listeners.size(); ++i) {
            ((AnimationListener)listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public void onListsChanged(@NonNull List contents, @NonNull List
            contentsBefore) {

    }

    public void addListener(@NonNull AnimationListener listener) {
       listeners.add(listener);
    }
}
