/*
 * Callbacks for when an animation starts, ends or is cancelled.
 */
package unnamed;

public interface AnimationListener {
    void onAnimationCancel();
    void onAnimationEnd();
    void onAnimationStart();
}
