/*
 * Abstract and holding only a static constant, so it is never instantiated; the id is always read
 * through the constant.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * View tag id under which the transition framework keeps the current scene.
 * Each value is taken from the generated R class.
 */
public abstract class TransitionIds {

    public static final int transition_current_scene = R.id.transition_current_scene;
}
