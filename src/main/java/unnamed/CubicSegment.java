/*
 * Groups two control points and a vertex as PointF values; toString prints the vertex first, then
 * both control points, each to two decimals.
 */
package unnamed;

import android.graphics.PointF;

public final class CubicSegment {

  public final PointF controlPoint1;
  public final PointF controlPoint2;
  public final PointF vertex;

  /**
   * Each PointF starts at 0,0.
   */
  public CubicSegment() {
    controlPoint1 = new PointF();
    controlPoint2 = new PointF();
    vertex = new PointF();
  }

  @Override
  public final String toString() {
    return String.format(
        "v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
        this.vertex.x,
        this.vertex.y,
        this.controlPoint1.x,
        this.controlPoint1.y,
        this.controlPoint2.x,
        this.controlPoint2.y);
  }

  public CubicSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
    // The given objects are stored as they are, so later changes to them show through this
    // segment.
    this.controlPoint1 = controlPoint1;
    this.controlPoint2 = controlPoint2;
    this.vertex = vertex;
  }
}
