/*
 * Path data: an optional start point, a closed flag and a list of curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class BezierPath {
  public final ArrayList curves;
  public PointF initialPoint;
  public boolean closed;

  public BezierPath(PointF initialPoint, boolean closed, List curves) {
    this.initialPoint = initialPoint;
    this.closed = closed;
    // Copies the given list, so later changes to the caller's list are not seen here.
    this.curves = new ArrayList<>(curves);
  }

  public BezierPath() {
    this.curves = new ArrayList<>();
  }

  /**
   * Creates the start point on the first call, then updates that same object in place.
   */
  public final void setInitialPoint(float x, float y) {
    if (initialPoint == null) {
      initialPoint = new PointF();
    }
    initialPoint.set(x, y);
  }

  @Override
  public final String toString() {
    return "ShapeData{" +
            "numCurves=" +
            curves.size() +
            "closed=" +
            closed +
            '}';
  }
}
