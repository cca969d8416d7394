/*
 * Abstract base that implements Listener and adds no members.
 */
package unnamed;

public abstract class BaseListener implements Listener {}
