/*
 * One abstract method, so a lambda or method reference can implement it.
 */
package unnamed;

/**
 * Told when the refresh row at the end of a paged list is tapped, with the page to load again.
 */
public interface OnPageAppendListener {
    void onPageAppendClick(int page);
}
