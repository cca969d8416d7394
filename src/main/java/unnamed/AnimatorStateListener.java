/*
 * Listens to animator events in one of two modes fixed by the constructor. Mode 0 makes one
 * ViewTarget's view visible on start and, unless cancelled, sets it to the stored visibility on
 * end. Mode 1 forwards only the first start to an AnimationGroup's listener and counts ends,
 * reporting the group's end once every animator has finished.
 */
package unnamed;

import android.view.View;

public final class AnimatorStateListener extends AnimationBase {
    public int count;
    public boolean finished;
    public final Object target;
    public final int mode;

    public AnimatorStateListener(ViewTarget target, int count) {
        super();
        this.mode = 0;
        this.target = target;
        this.count = count;
        this.finished = false;
    }

    @Override
    public void onAnimationStart() {
        if (this.mode != 0) {
            if (!this.finished) {
                this.finished = true;
                AnimationListener listener = ((AnimationGroup) this.target).listener;
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }
            return;
        }
        ((ViewTarget) this.target).view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel() {
        // A cancel in mode 0 marks the listener finished, so the end that follows leaves the
        // view's visibility untouched.
        if (this.mode == 0) {
            this.finished = true;
        }
    }

    @Override
    public void onAnimationEnd() {
        if (this.mode == 0) {
            if (!this.finished) {
                ((ViewTarget) this.target).view.setVisibility(this.count);
            }
            return;
        }
        // Example: with three animators, ends raise count to 1, 2, then 3, which matches the size
        // and fires onAnimationEnd once; the reset then lets the group run again.
        int i = this.count + 1;
        this.count = i;
        AnimationGroup animationSet = (AnimationGroup) this.target;
        if (i == animationSet.animators.size()) {
            AnimationListener listener = animationSet.listener;
            if (listener != null) {
                listener.onAnimationEnd();
            }
            this.count = 0;
            this.finished = false;
            animationSet.started = false;
        }
    }

    public AnimatorStateListener(AnimationGroup animationSet) {
        super();
        this.mode = 1;
        this.target = animationSet;
        this.finished = false;
        this.count = 0;
    }
}
