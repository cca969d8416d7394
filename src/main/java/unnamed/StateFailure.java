/*
 * IllegalStateException subtype that carries only a message.
 */
package unnamed;

public final class StateFailure extends IllegalStateException {
    public StateFailure(String str) {
        super(str);
    }
}
