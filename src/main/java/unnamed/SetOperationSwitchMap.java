/*
 * Lookup table turning PathMergeMode ordinals into switch case numbers, MERGE as 1 up to
 * EXCLUDE_INTERSECTIONS as 5; unlisted constants stay 0, and each NoSuchFieldError catch lets the
 * class load when a constant is absent.
 */
package unnamed;

public abstract class SetOperationSwitchMap {

  public static final int[] $SwitchMap$unnamed$PathMergeMode = new int[PathMergeMode.values().length];

  static {
    try {
      $SwitchMap$unnamed$PathMergeMode[PathMergeMode.MERGE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$PathMergeMode[PathMergeMode.ADD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$PathMergeMode[PathMergeMode.SUBTRACT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$PathMergeMode[PathMergeMode.INTERSECT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$PathMergeMode[PathMergeMode.EXCLUDE_INTERSECTIONS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
  }

}
