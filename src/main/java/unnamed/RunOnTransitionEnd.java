/*
 * Transition listener that runs one stored action when a transition ends, whether the end comes
 * through the one-argument or the two-argument callback. Cancel, pause, resume and the
 * two-argument start do nothing.
 */
package unnamed;

public final class RunOnTransitionEnd implements TransitionListener {
    public final Runnable endAction;

    public RunOnTransitionEnd(CallbackTask endAction) {

        this.endAction = endAction;
    }


    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        this.endAction.run();
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }


    @Override
    public final void onTransitionStart(Transition transition, boolean isReverse) {
    }

    @Override
    public void onTransitionStart(Transition transition) {
        throw null;
    }

    /**
     * Delegates so both end callbacks share one path; the action runs each time either of them
     * fires.
     */
    @Override
    public void onTransitionEnd(Transition transition, boolean isReverse) {
        onTransitionEnd(transition);
    }
}
