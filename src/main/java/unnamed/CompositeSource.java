/*
 * Joins GetterProvider and Cancellable into a single type and declares nothing more.
 */
package unnamed;

public interface CompositeSource extends GetterProvider, Cancellable {}
