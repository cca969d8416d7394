/*
 * Singleton whose only behaviour is a fixed toString text.
 */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        return "C80";
    }
}
