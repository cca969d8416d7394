/*
 * Keeps one Animator made by the subclass's createAnimator, which the constructor calls before any
 * subclass field initializers have run. The duration defaults to 350, and start does nothing when
 * the animator is null or already running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public abstract class AnimatorHolder {
    public Animator animator;

    public long duration = 350L;
    public final AnimationHost host;
    public abstract Animator createAnimator();

    public final void setDuration(long duration) {
        this.duration = duration;
        Animator animator = this.animator;
        // Only a ValueAnimator receives the new duration; for any other animator the value is just
        // stored in the field.
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }

    }

    public final void start() {
        Animator animator = this.animator;
        if (animator != null && !animator.isRunning()) {
            this.animator.start();
        }

    }

    public AnimatorHolder(AnimationHost host) {
        this.host = host;
        this.animator = this.createAnimator();
    }
}
