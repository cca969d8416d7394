/*
 * Shares one static ThreadLocal slot in which each thread sees only the value it set itself.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal current = new ThreadLocal<>();
}
