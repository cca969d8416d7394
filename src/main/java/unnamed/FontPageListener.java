/*
 * Connects a FontSearchFragment to page appending and pull-to-refresh.
 */
package unnamed;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FontPageListener implements SwipeRefreshLayout.OnRefreshListener, OnPageAppendListener {
    public final FontSearchFragment owner;

    public FontPageListener(FontSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageAppendClick(final int page) {

        Log.i(FontSearchFragment.getLogTag(), "onPageAppendClick : " + page);

        if (this.owner.listAllFont != null) {
            // The append is posted to the list view as a PageAppendTask with the page number and
            // code 6, so it runs on that view's message queue. With no list, nothing is posted.
            this.owner.listAllFont.post(new PageAppendTask(page, 6, this));
        }

    }

    @Override
    public void onRefresh() {

        if (this.owner.searchTagText != null) {
            // A refresh runs the search again with the trimmed search text, page 1 and true.
            this.owner.searchFonts(this.owner.searchTagText.getText().toString().trim(), 1, true);
        }

    }
}
