/*
 * A shape that reports its type as "polyline" and keeps its coordinates in a public float array.
 */
package unnamed;

public class PolylineShape extends BaseShape {
  public float[] points;

  @Override
  public String getType() {
    return "polyline";
  }
}
