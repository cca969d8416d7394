/*
 * Transition listener that stops suppressing layout on the scene root when a transition is
 * cancelled, paused or ends, and suppresses it again on resume.
 */
package unnamed;

import android.view.ViewGroup;

public final class SuppressLayoutListener extends TransitionListenerBase {
    /**
     * Set on cancel so that the end callback does not release the suppression a second time.
     */
    public boolean canceled = false;
    public final ViewGroup sceneRoot;

    public SuppressLayoutListener(ViewGroup view) {
        this.sceneRoot = view;
    }

    @Override
    public final void onTransitionCancel(ViewTransition transition) {
        ViewUtils.suppressLayout(this.sceneRoot, false);
        this.canceled = true;
    }

    @Override
    public final void onTransitionEnd(ViewTransition transition) {
        if (!this.canceled) {
            ViewUtils.suppressLayout(this.sceneRoot, false);
        }
        // Removes itself on end, so it reacts to only one run of the transition.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(ViewTransition transition) {
        ViewUtils.suppressLayout(this.sceneRoot, false);
    }

    @Override
    public final void onTransitionResume(ViewTransition transition) {
        ViewUtils.suppressLayout(this.sceneRoot, true);
    }
}
