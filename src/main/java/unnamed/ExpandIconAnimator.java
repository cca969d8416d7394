/*
 * Animation update listener that sets the owning section's arrow image on every frame: kind 0
 * shows the up arrow and any other kind the down arrow. The image chosen does not depend on the
 * animated value.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.bg.resumemaker.R;

public final class ExpandIconAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    /**
     * Only its arrowView is used.
     */
    public final ExpandableSection owner;

    public ExpandIconAnimator(ExpandableSection section, int i) {
        this.kind = i;
        this.owner = section;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                this.owner.arrowView.setImageResource(R.drawable.ic_expand_more_up);
                return;
            default:
                this.owner.arrowView.setImageResource(R.drawable.ic_expand_more_down);
                return;
        }
    }
}
