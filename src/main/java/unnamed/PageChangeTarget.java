/*
 * The call carries no page index, only the smooth flag.
 */
package unnamed;

/**
 * Told by a page-change listener (MultiPageListener kind 2) that the pager's page or scroll state
 * changed; smooth says whether the change was animated.
 */
public interface PageChangeTarget {
    void notifyPageChange(boolean smooth);
}
