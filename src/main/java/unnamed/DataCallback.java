/*
 * Callback contract for asynchronous loads. The two default methods are what a fetcher calls, and
 * they forward unchanged to the two abstract methods that a receiver implements, so a receiver
 * only writes onLoadResult and onLoadError.
 */
package unnamed;

/**
 * Receives the result of a data fetcher's loadData: fetchers report through onDataReady or
 * onLoadFailed, receivers implement onLoadResult and onLoadError.
 */
public interface DataCallback {

    /** Called with the loaded data, which may be null. */
    void onLoadResult(Object data);

    /** Called when the load failed. */
    void onLoadError(Exception e);

    /**
     * Passes the data on as it is, null included.
     */
    default void onDataReady(Object data) {
        onLoadResult(data);
    }

    default void onLoadFailed(Exception e) {
        onLoadError(e);
    }
}
