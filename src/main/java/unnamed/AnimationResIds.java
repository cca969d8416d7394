/*
 * Copies from R.anim the enter and exit transitions that the shape-crop fragment uses.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Animation resource ids of the shape-crop fragment transitions.
 * Each value is taken from the generated R class.
 */
public abstract class AnimationResIds {

    public static final int ob_cs_bottom_to_top_enter_anim = R.anim.ob_cs_bottom_to_top_enter_anim;
    public static final int ob_cs_top_to_bottom_exit_anim = R.anim.ob_cs_top_to_bottom_exit_anim;
}
