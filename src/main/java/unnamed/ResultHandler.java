package unnamed;

import kotlinx.coroutines.Job;

/**
 * Marker type; it adds no members to Job.
 */
public interface ResultHandler extends Job {}
