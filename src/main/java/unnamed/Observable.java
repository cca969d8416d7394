/*
 * Joins Emitter and Notifier into one type and adds no members of its own.
 */
package unnamed;

public interface Observable extends Emitter, Notifier {}
