/*
 * One page-change callback whose behaviour is chosen by the kind number given at construction,
 * with target holding what that behaviour acts on. Kind 0, the no-argument default, fans every
 * event out to a list of nested callbacks held in target. Kinds 1 and 3 handle a page selection in
 * an editing or full-screen activity by recording the page, refreshing the preview adapter and
 * scrolling to it; kind 3 also resets the zoom when the scroll state changes. Kind 2 forwards
 * scroll-state and selection events to a PageChangeTarget, and any other kind sends selections to
 * a NewEditorFragment. Target must be of the type its kind casts it to.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import android.util.Log;

import com.ui.activity.EditActivity;
import com.ui.activity.FullScreenActivity;
import com.ui.view.zoomview.ZoomLayout;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class MultiPageListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Chooses the branch in each callback: 0 dispatches to a list, and other values bind target to
     * one specific host.
     */
    public final int kind;
    /**
     * For kind 0 this is a list of callbacks; otherwise it is the activity, fragment or
     * PageChangeTarget that the kind casts it to.
     */
    public final Object target;

    public MultiPageListener() {
        super();
        this.kind = 0;
        // Capacity 3, but the list starts empty, so kind 0 dispatches nothing until callbacks are
        // added to it.
        this.target = new ArrayList(3);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (kind) {
            case 0:
                try {
                    // If a nested callback adds or removes list entries during iteration, the
                    // iterator throws ConcurrentModificationException, which is rethrown as
                    // IllegalStateException.
                    Iterator it = ((ArrayList) target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 1:
                break;
            case 2:
                ((PageChangeTarget) target).notifyPageChange(false);
                break;
            case 3:
                String str = FullScreenActivity.logTag;
                // Kind 3 resets the full-screen zoom to 1.0 on every scroll-state change, but only
                // if the zoom layout exists.
                ZoomLayout zoomLayout = ((FullScreenActivity) target).zoomLayout;
                if (zoomLayout != null) {
                    zoomLayout.setScale(1.0f);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        switch (kind) {
            case 0:
                try {
                    Iterator it = ((ArrayList) target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Kinds other than 0 act on no scroll offsets.
            case 1:
                break;
            case 3:
                String str = FullScreenActivity.logTag;
                break;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        Object obj = target;
        switch (kind) {
            case 0:
                try {
                    Iterator it = ((ArrayList) obj).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 1:
                // Negative positions, and positions at or past the page count, are ignored. With 4
                // pages, position 4 does nothing, while position 3 records page 3, redraws the
                // adapter and scrolls to it.
                if (i >= 0) {
                    EditActivity editActivity = (EditActivity) obj;
                    PreviewAdapter pageAdapter = editActivity.previewAdapter;
                    if (pageAdapter != null && pageAdapter.pages.size() > i) {
                        // This is a static field, so every activity and fragment that reads it
                        // sees the same value.
                        DebugLog.currentPage = i;
                        editActivity.previewAdapter.notifyDataSetChanged();
                        editActivity.scrollToPage(i);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((PageChangeTarget) obj).notifyPageChange(false);
                return;
            case 3:
                String str = FullScreenActivity.logTag;
                if (i >= 0) {
                    FullScreenActivity fullScreenActivity = (FullScreenActivity) obj;
                    PreviewAdapter pageAdapter2 = fullScreenActivity.previewAdapter;
                    if (pageAdapter2 != null && pageAdapter2.pages.size() > i) {
                        DebugLog.currentPage = i;
                        fullScreenActivity.previewAdapter.notifyDataSetChanged();
                        // Unlike kind 1, the full-screen host scrolls to the page smoothly.
                        fullScreenActivity.smoothScrollToPosition(i);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind not matched above, meaning 4 and up or a negative number, logs the
                // position and passes it to the fragment's static page-change handler.
                StringBuilder sb = new StringBuilder("onPageSelected: position ");
                sb.append(i);
                Log.e("NEWEditorFragment", sb.toString());
                NewEditorFragment.onPageChanged((NewEditorFragment) obj, i);
                return;
        }
    }

    /**
     * Nothing checks that obj matches the kind until an event arrives and the cast runs.
     */
    public MultiPageListener(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }
}
