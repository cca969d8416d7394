/*
 * Scans Throwable's public methods once, during class initialization, for addSuppressed taking a
 * single Throwable and publishes it as a Method. The field stays null when no method matches.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressionCompat {

    // Throwable.addSuppressed(Throwable) when available, otherwise null
    public static final Method addSuppressedMethod;

    static {
        // getMethods lists public methods, inherited ones included, in no fixed order.
        Method[] methods = Throwable.class.getMethods();
        AppUtils3.requireNonNull(methods);
        int length = methods.length;
        int i = 0;
        Object obj = null;
        while (true) {
            if (i >= length) {
                break;
            }
            Method method2 = methods[i];
            if (AppUtils3.equalsNullable(method2.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method2.getParameterTypes();
                AppUtils3.requireNonNullNamed(parameterTypes, "getParameterTypes(...)");
                // A matching name is not enough: an overload with other parameters is skipped, and
                // the first exact match ends the loop.
                if (parameterTypes.length == 1 && AppUtils3.equalsNullable(parameterTypes[0], Throwable.class)) {
                    obj = method2;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = (Method) obj;
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            } else if (AppUtils3.equalsNullable(methods[i2].getName(), "getSuppressed")) {
                break;
            } else {
                i2++;
            }
        }
    }

}
