/*
 * Click handler bound to a FontSearchFragment, with the action chosen by kind. Kind 0 shows the
 * search error progress bar and reloads tags. Any other kind shows the catalog error progress bar
 * and clears the font results. In each case the bar is shown before the work starts and is skipped
 * if that view is null.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final FontSearchFragment owner;

    public ViewClickListener(FontSearchFragment fontSearchFragment, int i) {
        this.kind = i;
        this.owner = fontSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FontSearchFragment fontSearchFragment = this.owner;
                ProgressBar progressBar = fontSearchFragment.errorProgressBar_search;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                // reloadTags is static and takes the fragment as its argument.
                FontSearchFragment.reloadTags(fontSearchFragment);
                return;
            }
            default: {
                FontSearchFragment fontSearchFragment = this.owner;
                ProgressBar progressBar = fontSearchFragment.errorProgressBar_catalog;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                fontSearchFragment.clearFontResults();
                return;
            }
        }
    }
}
