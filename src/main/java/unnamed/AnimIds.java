/*
 * Copies the constant from R.anim, so other code can refer to the shake animation through this
 * class.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Animation resource id of the shake played on the rate-us dialog.
 * Each value is taken from the generated R class.
 */
public abstract class AnimIds {

    public static final int shake = R.anim.shake;
}
