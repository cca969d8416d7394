/*
 * Both fields are public and mutable; page starts at 0 and the listener at null until they are
 * set.
 */
package unnamed;

/**
 * The "load more" row of a paged list as ClickDispatcher's kind 27 reads it: the next page and
 * the listener that appends it.
 */
public final class PageAppendAdapter {
    public PageAppendListener appendListener;
    public int page;
}
