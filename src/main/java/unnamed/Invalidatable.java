package unnamed;

/**
 * <p>
 * 可刷新的接口
 */
public interface Invalidatable {

    /**
     * Asks the implementer to refresh; what that refresh does is left to each implementation.
     */
    void invalidate();
}
