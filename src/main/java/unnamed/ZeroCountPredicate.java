/*
 * Stateless predicate shared through INSTANCE that is true when a CountedItem's count is zero or
 * below: a count of 0 or -2 gives true, and 1 gives false.
 */
package unnamed;

public final class ZeroCountPredicate extends LambdaBase implements Cancellable {
    public static final ZeroCountPredicate INSTANCE = new ZeroCountPredicate();

    public ZeroCountPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The Object overload casts its argument, so any other type throws ClassCastException.
        return invoke((CountedItem) o);
    }

    public final Boolean invoke(CountedItem it) {
        AppUtils3.checkNotNullParameter(it, "it");
        return it.count <= 0;
    }
}
