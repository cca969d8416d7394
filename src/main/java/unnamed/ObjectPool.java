/*
 * Pool contract: acquire an instance and release one back, the release reporting a boolean result.
 */
package unnamed;

public interface ObjectPool {

    Object acquire();
    boolean release(Object obj);

}
