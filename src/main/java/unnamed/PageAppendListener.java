/*
 * Only the page number is passed; the implementer owns the list it fills.
 */
package unnamed;

/**
 * Told to load and append the given page of a paged list.
 */
public interface PageAppendListener {
    void onPageAppend(int page);
}
