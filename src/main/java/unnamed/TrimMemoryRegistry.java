/*
 * Lets callers register and unregister TrimMemoryListener instances for memory-trim notifications.
 */
package unnamed;

public interface TrimMemoryRegistry
{
    void addOnTrimMemoryListener(TrimMemoryListener listener);
    void removeOnTrimMemoryListener(TrimMemoryListener listener);
}
