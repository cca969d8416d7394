/*
 * Abstract subtype of BaseHolder2 that declares no members of its own.
 */
package unnamed;

public abstract class BaseItemHolder extends BaseHolder2 {
}
