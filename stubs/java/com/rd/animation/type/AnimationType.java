// Stand-in for com.rd.animation.type.AnimationType of PageIndicatorView (com.romandanylyk),
// which no registry serves. Only the values the app and the stand-in view use.
package com.rd.animation.type;

/**
 * How a {@link com.rd.PageIndicatorView} marks the selected page: NONE by color only, SCALE also
 * by drawing the unselected dots smaller.
 */
public enum AnimationType {
    /**
     * Lacks WORM, SLIDE and the rest.
     */
    NONE, SCALE
}
