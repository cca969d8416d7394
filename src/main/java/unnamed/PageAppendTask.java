/*
 * Reaches the fragment through the listener's owner each time it runs, so the query comes from the
 * box at run time, not when the task was posted. kind is stored but run never reads it.
 */
package unnamed;

/**
 * Posted by FontPageListener when the refresh row of the font search results is tapped: searches
 * the trimmed query of the search box again for that page. kind names the list it was posted for
 * (6, the search results).
 */
public final class PageAppendTask implements Runnable {
    public final int page;
    public final int kind;
    public final FontPageListener listener;

    public PageAppendTask(int page, int kind, FontPageListener listener) {
        this.page = page;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        FontSearchFragment owner = listener.owner;
        // The text box is gone once the view is destroyed; the search is then dropped.
        if (owner.searchTagText != null) {
            // trim drops surrounding spaces, so " serif " is searched as "serif"; the final true
            // is passed through to searchFonts as given.
            owner.searchFonts(owner.searchTagText.getText().toString().trim(), page, true);
        }
    }
}
