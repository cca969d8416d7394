/*
 * Builds a Typeface from one font family by calling Typeface.createFromFamiliesWithDefault through
 * reflection. findCreateMethod looks the method up for an array of the given family class and
 * makes it accessible. createTypeface wraps the family in a one-element array of the inherited
 * paramType and invokes the inherited createMethod with a "sans-serif" family name and -1 for both
 * int arguments. Either reflection failure is rethrown as a RuntimeException.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FamilyTypefaceCreator
        extends TypefaceCreator {
    @Override
    public final Typeface createTypeface(Object fontFamily) {
        try {
            Object arr = Array.newInstance(paramType, 1);
            Array.set(arr, 0, fontFamily);
            // The receiver is null because the method is static.
            return (Typeface) createMethod.invoke(null, arr, "sans-serif", -1, -1);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method findCreateMethod(Class fontFamilyClass) throws NoSuchMethodException {
        Method m = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault",
                Array.newInstance(fontFamilyClass, 1).getClass(),
                String.class,
                int.class,
                int.class
        );
        // getDeclaredMethod can return a non-public method, so access is enabled before it is
        // invoked.
        m.setAccessible(true);
        return m;
    }
}
