/*
 * Pre-draw hook that makes the given CoordinatorLayout re-run its child-view change pass before
 * each frame.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener
    implements ViewTreeObserver.OnPreDrawListener {

  public final CoordinatorLayout coordinatorLayout;

  public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  public boolean onPreDraw() {
    // Passes 0 as the event type; returning true lets the frame draw instead of cancelling it.
    coordinatorLayout.onChildViewsChanged(0);

    // always return true
    return true;
  }
}
