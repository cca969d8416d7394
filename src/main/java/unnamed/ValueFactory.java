/*
 * Abstract factory that builds a ValueResult from a Continuation2 and a value.
 */
package unnamed;

public abstract class ValueFactory {
    public abstract ValueResult create(Continuation2 continuation, Object value);
}
