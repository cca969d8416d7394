package unnamed;

/**
 * Empty abstract base that only acts as a common type.
 */
public abstract class BaseMarker {
}
