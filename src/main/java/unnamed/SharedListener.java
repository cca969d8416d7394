/*
 * Marker interface extending BaseListener with no methods of its own.
 */
package unnamed;

public interface SharedListener extends BaseListener {}
