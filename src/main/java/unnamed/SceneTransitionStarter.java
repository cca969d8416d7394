/*
 * Starts a pending transition on a scene root just before its next draw, or cleans up if the root
 * leaves the window first. Both callbacks unregister this object from the root, so only the first
 * of them does the work. The root's entry in TransitionHelper.pendingScenes acts as the go-ahead:
 * onPreDraw goes on only if it can remove that entry. It then records the transition in the shared
 * running-transitions map, captures values, resumes the transitions already running and plays.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class SceneTransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public ViewGroup sceneRoot;
    public Transition transition;

    // View.OnAttachStateChangeListener

    @Override
    public void onViewAttachedToWindow(View v) {
        // Do nothing.
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionHelper.pendingScenes.remove(sceneRoot);
        ArrayList<Transition> runningTransitions = TransitionHelper.getRunningTransitions().getOrDefault(sceneRoot, null);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (Transition runningTransition : runningTransitions) {
                runningTransition.resume(sceneRoot);
            }
        }
        // Drops the values captured for this transition, since it will not play on a root that has
        // left the window.
        transition.clearValues(true);
    }

    @Override
    public boolean onPreDraw() {
        final ViewGroup sceneRoot = this.sceneRoot;
        final Transition transition = this.transition;

        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        // Returning true here lets the frame draw without starting the transition.
        if (!TransitionHelper.pendingScenes.remove(sceneRoot)) {
            return true;
        }

        final TransitionMap runningTransitions = TransitionHelper.getRunningTransitions();
        ArrayList<Transition> oldRunningTransitions = runningTransitions.getOrDefault(sceneRoot, null);
        final ArrayList<Transition> previousRunningTransitions;
        if (oldRunningTransitions == null) {
            oldRunningTransitions = new ArrayList<Transition>();
            runningTransitions.put(sceneRoot, oldRunningTransitions);
            previousRunningTransitions = null;
        } else if (oldRunningTransitions.size() > 0) {
            // Copied before the new transition is added, so the resume loop below covers only the
            // transitions that were already running.
            previousRunningTransitions = new ArrayList<Transition>(oldRunningTransitions);
        } else {
            previousRunningTransitions = null;
        }

        oldRunningTransitions.add(transition);
        transition.addListener(new RunningTransitionListener(this, runningTransitions));
        transition.captureValues(sceneRoot, false);

        if (previousRunningTransitions != null) {
            for (Transition runningTransition : previousRunningTransitions) {
                runningTransition.resume(sceneRoot);
            }
        }
        transition.playTransition(sceneRoot);

        return true;
    }
}
