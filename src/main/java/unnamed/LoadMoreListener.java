/*
 * A single-method callback, so it can be given as a lambda; page and flag are whatever the list
 * supplies.
 */
package unnamed;

/**
 * Asked by a paging list to load the next page; the flag is the list's own extra state, such as
 * whether more data is expected or whether the data is remote.
 */
public interface LoadMoreListener {
    void onLoadMore(int page, Boolean flag);
}
