/*
 * Only onPageSelected is overridden, and it acts for kind 1 alone, so a kind 0 listener does
 * nothing on a page change.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ui.user_guide.UserGuideActivity;

/**
 * Page listener of two pagers, told apart by kind: 1 is the user guide (UserGuideActivity), whose
 * last page turns "NEXT" into "DONE" and hides "SKIP"; 0 is the main screen's tab pager
 * (NEWBusinessCardMainActivity), whose tabs handle their own page changes.
 */
public final class PagerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final Object owner;
    public final int kind;

    public PagerPageChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        if (this.kind != 1) {
            return;
        }
        UserGuideActivity activity = (UserGuideActivity) this.owner;
        // If a view or the adapter is not set yet, there is nothing to update.
        if (activity.nextButton == null || activity.skipButton == null || activity.viewPager == null
                || activity.viewPager.getAdapter() == null) {
            return;
        }
        // With 4 pages, position 3 is the last one: the button reads DONE and SKIP becomes
        // INVISIBLE, which still keeps its space in the layout. Going back to position 2 restores
        // NEXT and VISIBLE.
        boolean lastPage = position == activity.viewPager.getAdapter().getCount() - 1;
        activity.nextButton.setText(lastPage ? "DONE" : "NEXT");
        activity.skipButton.setVisibility(lastPage ? View.INVISIBLE : View.VISIBLE);
    }
}
