/*
 * Empty abstract subclass of ErrorReporter that adds no fields or methods.
 */
package unnamed;

public abstract class AbstractStateHolder extends ErrorReporter {
}
