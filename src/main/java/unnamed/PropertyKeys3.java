package unnamed;

/**
 * GroupKeys holds four keys; SingleKeys holds one.
 */
public abstract class PropertyKeys3 {
  public static final PrefsManager2 SingleKeys = PrefsManager2.of("a");
  public static final PrefsManager2 GroupKeys = PrefsManager2.of("fc", "sc", "sw", "t");
}
