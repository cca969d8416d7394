/*
 * beginTransition records a laid-out scene root in pendingScenes, clones the given or default
 * transition, pauses transitions already running on that root, captures start values, clears the
 * current-scene tag and attaches a SceneTransitionListener to the root's attach and pre-draw
 * events. getRunningTransitions supplies the per-thread map keyed by scene root, held only through
 * a weak reference, so it is rebuilt once collected. Roots already pending or not yet laid out are
 * skipped.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/** Starts scene transitions on view groups and tracks the running transitions per thread. */
public abstract class TransitionHelper {

  /**
   * Static list shared by all callers; while a root is in it, further beginTransition calls on
   * that root do nothing.
   */
  public static final ArrayList<ViewGroup> pendingScenes = new ArrayList();
  public static final DefaultSceneTransition defaultTransition = new DefaultSceneTransition();
  public static final ThreadLocal<WeakReference<TransitionMap>> runningTransitionsThreadLocal = new ThreadLocal<>();

  public static TransitionMap getRunningTransitions() {
    WeakReference<TransitionMap> runningTransitions;
    ThreadLocal<WeakReference<TransitionMap>> runningTransitionsThreadLocal = TransitionHelper.runningTransitionsThreadLocal;
    runningTransitions = runningTransitionsThreadLocal.get();
    TransitionMap transitions = null;

    if (runningTransitions != null) {
      transitions = runningTransitions.get();
    }

    // When the thread has no map yet or its weak reference was cleared, a new empty map is made
    // and stored, so callers never get null.
    if (transitions == null) {
      transitions = new TransitionMap();
      runningTransitionsThreadLocal.set(new WeakReference(transitions));
    }
    return transitions;
  }
  
  public static void beginTransition(ViewGroup sceneRoot, SceneTransition transition) {
    if(!pendingScenes.contains(sceneRoot))
      if(sceneRoot.isLaidOut())
      {
      	
      	  pendingScenes.add(sceneRoot);
      	  
      	  if (transition == null) {
      	    transition = defaultTransition;
      	  }
      	  SceneTransition transitionClone;
      	
      	  // Capturing into a clone leaves the shared defaultTransition and the caller's object
      	  // unchanged.
      	  transitionClone = transition.clone();
      	
      	TransitionMap runningTransitions = getRunningTransitions();  // current transitions
      	ArrayList runningTransition = (ArrayList) runningTransitions.getOrDefault(sceneRoot, null);
      	// Transitions already running on this root are paused before new start values are
      	// captured.
      	if (runningTransition != null && runningTransition.size() > 0) {
      	  Iterator iterator = runningTransition.iterator();
      	  while (iterator.hasNext()) {
      	    ((SceneTransition) iterator.next()).pause(sceneRoot);
      	  }
      	}
      	
      	if (transitionClone != null) {
      	  transitionClone.captureValues(sceneRoot, true);
      	}
      
      	int currentSceneId = TransitionIds.transition_current_scene;
      	TagHelper.checkTag(sceneRoot.getTag(currentSceneId));
      	sceneRoot.setTag(currentSceneId, null);
      	
      	
      	if (transitionClone != null) {
      	  SceneTransitionListener listener = new SceneTransitionListener();
      	  listener.transition = transitionClone;
      	  listener.sceneRoot = sceneRoot;
      	  // One listener receives both attach-state and pre-draw callbacks for the root.
      	  sceneRoot.addOnAttachStateChangeListener(listener);
      	  sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
      	}
      }
  }
}
