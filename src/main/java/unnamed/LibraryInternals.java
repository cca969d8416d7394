/*
 * Static reflection helpers: get and set find a field through the private field walk, call scans
 * declared methods, and construct scans declared constructors of a class loaded by name. Each
 * match is made accessible before use. Reflection failures come out as IllegalStateException, a
 * missing member as IllegalArgumentException, and an unchecked exception thrown by the target is
 * rethrown as it is.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches the members that a library keeps package-private (or private), for the dispatch cases
 * that are inlined library code with no public API of the same effect. Fields and methods are
 * looked up on the object's class and then its superclasses; a method is matched by name and
 * number of arguments.
 */
public final class LibraryInternals {

    /**
     * Private constructor: only the static helpers are meant to be used.
     */
    private LibraryInternals() {
    }

    /** The value of the named field of owner. */
    public static Object get(Object owner, String name) {
        try {
            // owner must be non-null since its runtime class starts the search; a primitive field
            // comes back boxed.
            return field(owner.getClass(), name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the named field of owner to value. */
    public static void set(Object owner, String name, Object value) {
        try {
            field(owner.getClass(), name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Calls the named method of owner with args and returns its result. What the method throws is
     * thrown on unchanged when it is unchecked.
     */
    public static Object call(Object owner, String name, Object... args) {
        // Walks from the runtime class up to Object, so a subclass method is found before an
        // overridden superclass one.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                // Parameter types are not compared, so among same-name overloads with equal arity
                // the first in getDeclaredMethods order wins, and that order is unspecified.
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    method.setAccessible(true);
                    try {
                        // A void method returns null here and a primitive result comes back boxed.
                        return method.invoke(owner, args);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        // Unchecked exceptions and Errors from the target are unwrapped so callers
                        // see them as if the call were direct; only checked ones are wrapped.
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new IllegalStateException(cause);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("No method " + name + " on " + owner.getClass().getName());
    }

    /**
     * A new instance of the named class (which may be package-private), built by its constructor
     * that takes as many arguments as given.
     */
    public static Object construct(String className, Object... args) {
        try {
            // As with call, only the argument count is matched, and the first constructor with
            // that count in declaration-array order is used.
            for (java.lang.reflect.Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
                if (constructor.getParameterTypes().length == args.length) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(args);
                }
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unlike call, an Error thrown by the constructor is wrapped in IllegalStateException
            // rather than rethrown.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("No constructor of " + className + " with " + args.length + " arguments");
    }

    private static Field field(Class<?> start, String name) {
        // Stops at the first class that declares the name, so a subclass field shadows a
        // same-named superclass field.
        for (Class<?> type = start; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // Declared higher up, if at all.
            }
        }
        throw new IllegalArgumentException("No field " + name + " on " + start.getName());
    }
}
