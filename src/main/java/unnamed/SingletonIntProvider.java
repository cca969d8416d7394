/*
 * Shared singleton whose getValue returns whatever ConstantsHolder.getValue returns.
 */
package unnamed;

public final class SingletonIntProvider {

    public static final SingletonIntProvider INSTANCE = new SingletonIntProvider();

    public final int getValue() {
        return ConstantsHolder.getValue();
    }
}
