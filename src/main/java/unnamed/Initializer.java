/*
 * A kotlin.Function that takes no arguments and whose invoke returns an Object.
 */
package unnamed;

public interface Initializer extends kotlin.Function {

    Object invoke();
}
