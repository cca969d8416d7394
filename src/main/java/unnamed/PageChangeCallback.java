/*
 * onPageSelected branches on kind: 3 treats the owner as FullScreenActivity, and every other kind
 * treats it as EditActivity, so the owner's type must match. Both branches mark the strip's
 * selected position before scrolling. A null preview adapter only skips the marking.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.ui.activity.EditActivity;
import com.ui.activity.FullScreenActivity;

/**
 * Keeps a page thumbnail strip in step with its pager: the shown page is marked in the strip and
 * the strip scrolls to it. Kind 1 is EditActivity; kind 3 is FullScreenActivity, which also
 * resets the zoom for the new page.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public PageChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        if (this.kind == 3) {
            FullScreenActivity activity = (FullScreenActivity) this.owner;
            if (activity.zoomLayout != null) {
                // Scale 1 undoes the previous page's zoom, so the new page opens unzoomed.
                activity.zoomLayout.setScale(1f);
            }
            if (activity.previewAdapter != null) {
                activity.previewAdapter.setSelectedPosition(position);
            }
            activity.smoothScrollToPosition(position);
            return;
        }
        EditActivity activity = (EditActivity) this.owner;
        if (activity.previewAdapter != null) {
            activity.previewAdapter.setSelectedPosition(position);
        }
        // EditActivity scrolls through its own scrollToPage rather than smoothScrollToPosition.
        activity.scrollToPage(position);
    }
}
