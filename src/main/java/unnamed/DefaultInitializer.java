/*
 * Stateless function whose shared INSTANCE returns a new ObjectHolder on every invoke, ignoring
 * the scope argument.
 */
package unnamed;

public final class DefaultInitializer extends Lambda implements Function1<InitializerScope, ObjectHolder> {
    public static final DefaultInitializer INSTANCE = new DefaultInitializer();

    public DefaultInitializer() {
        super(1);
    }

    public final ObjectHolder invoke(InitializerScope scope) {
        return new ObjectHolder();
    }
}
