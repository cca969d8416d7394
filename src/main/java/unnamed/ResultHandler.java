package unnamed;

/**
 * Marker type; it adds no members to CancellableJob.
 */
public interface ResultHandler extends CancellableJob {}
