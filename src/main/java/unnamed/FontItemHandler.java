/*
 * Has a single abstract method, so it can be implemented as a lambda.
 */
package unnamed;

/**
 * Told when the refresh row of the search tag list is tapped, with the page to load again.
 */
public interface FontItemHandler {
    void onPageAppend(int page);
}
