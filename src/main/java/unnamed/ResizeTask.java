/*
 * Runnable that performs one action on a NewEditorFragment, picked by mode. Modes 0 and 1 clear
 * isNavigating, 2 and 3 step the page index forward or back, 4 shows a tooltip, 5 syncs the layer
 * list and the page count, and 6 hides the progress bar. Any other mode performs one 0.01 zoom
 * step chosen by host.lastTouchedViewId, updates both zoom buttons' alpha, and posts
 * host.touchRunnable. The handler queue is cleared once the zoom reaches a limit. All state lives
 * in the host's fields.
 */
package unnamed;

import android.os.Handler;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bg.resumemaker.R;
import com.ui.view.zoomview.ZoomLayout;

public final class ResizeTask implements Runnable {
    /**
     * Fixed at construction; it alone decides which branch run takes.
     */
    public final int mode;
    public final NewEditorFragment host;

    public ResizeTask(NewEditorFragment f, int m) {
        this.mode = m;
        this.host = f;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Modes 0 and 1 do the same thing.
                host.isNavigating = false;
                return;
            case 1:
                host.isNavigating = false;
                return;
            case 2: {
                NewEditorFragment newEditorFragment = this.host;
                // The index advances before the bounds check, so it moves even when the pager does
                // not. For example, with 3 pages and index 2 it becomes 3, and setCurrentItem is
                // skipped.
                int i = ++newEditorFragment.currentPageIndex;
                if (newEditorFragment.editorViewPager != null) {
                    FragmentListAdapter fragmentListAdapter = newEditorFragment.pageAdapter;
                    if (fragmentListAdapter != null && i < fragmentListAdapter.fragments.size()) {
                        newEditorFragment.editorViewPager.setCurrentItem(newEditorFragment.currentPageIndex);
                    }
                }
                return;
            }
            case 3: {
                NewEditorFragment newEditorFragment2 = this.host;
                int i3 = newEditorFragment2.currentPageIndex - 1;
                newEditorFragment2.currentPageIndex = i3;
                if (newEditorFragment2.editorViewPager != null) {
                    FragmentListAdapter fragmentListAdapter3 = newEditorFragment2.pageAdapter;
                    // Going back from index 0 gives -1, so the pager is left where it is.
                    if (fragmentListAdapter3 != null && i3 != -1 && i3 < fragmentListAdapter3.fragments.size()) {
                        newEditorFragment2.editorViewPager.setCurrentItem(newEditorFragment2.currentPageIndex);
                    }
                }
                return;
            }
            case 4:
                this.host.showTooltip("Click on lock icon to fix position");
                return;
            case 5: {
                NewEditorFragment newEditorFragment3 = this.host;
                // Only SubEditorFragment pages have a layer list to sync.
                if (newEditorFragment3.currentPage() != null && newEditorFragment3.currentPage() instanceof SubEditorFragment) {
                    ((SubEditorFragment) newEditorFragment3.currentPage()).syncLayerList();
                }
                FragmentListAdapter fragmentListAdapter5 = newEditorFragment3.pageAdapter;
                if (fragmentListAdapter5 != null && newEditorFragment3.pageCountText != null) {
                    // The page count label shows the number of fragments in the adapter.
                    newEditorFragment3.pageCountText.setText(String.valueOf(fragmentListAdapter5.fragments.size()));
                }
                return;
            }
            case 6:
                this.host.hideProgressBar_();
                return;
            // Every mode other than 0 to 6 lands here.
            default: {
                final NewEditorFragment fr = this.host;
                // Only the zoom-in and zoom-out ids change the scale; any other id goes straight
                // to the button and handler logic below.
                switch (fr.lastTouchedViewId) {
                    case R.id.btnCanvasZoomIn:
                        if (fr.currentPage() != null && fr.currentPage() instanceof SubEditorFragment) {
                            SubEditorFragment stickerEditorFragment2 = (SubEditorFragment) fr.currentPage();
                            ZoomLayout zoomLayout = stickerEditorFragment2.zoomLayout;
                            if (zoomLayout != null) {
                                // A duration of 1 makes each small step apply almost at once.
                                zoomLayout.setZoomAnimationDuration(1);
                                ZoomLayout zoomLayout2 = stickerEditorFragment2.zoomLayout;
                                float nextZoom = zoomLayout2.getCurrentZoom() + 0.01f;
                                float maxScale = zoomLayout2.maxScale;
                                // The step is clamped to maxScale: at zoom 3.995 with max 4.0,
                                // 4.005 exceeds the max, so the scale becomes exactly 4.0.
                                if (nextZoom <= maxScale) {
                                    zoomLayout2.setScale(zoomLayout2.getCurrentZoom() + 0.01f);
                                } else {
                                    zoomLayout2.setScale(maxScale);
                                }
                            }
                        }
                        break;
                    case R.id.btnCanvasZoomOut:
                        if (fr.currentPage() != null && fr.currentPage() instanceof SubEditorFragment) {
                            SubEditorFragment stickerEditorFragment2 = (SubEditorFragment) fr.currentPage();
                            ZoomLayout zoomLayout3 = stickerEditorFragment2.zoomLayout;
                            if (zoomLayout3 != null) {
                                zoomLayout3.setZoomAnimationDuration(1);
                                ZoomLayout zoomLayout4 = stickerEditorFragment2.zoomLayout;
                                float nextZoom = zoomLayout4.getCurrentZoom() - 0.01f;
                                float minScale = zoomLayout4.minScale;
                                // The step is clamped to minScale: at 1.005 with min 1.0, 0.995
                                // falls below the min, so the scale becomes exactly 1.0.
                                if (nextZoom >= minScale) {
                                    zoomLayout4.setScale(zoomLayout4.getCurrentZoom() - 0.01f);
                                } else {
                                    zoomLayout4.setScale(minScale);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                Fragment fragment4 = fr.currentPage();
                if (fragment4 != null && fr.currentPage() instanceof SubEditorFragment) {
                    // dim a zoom button once its limit is reached
                    ImageView zoomInButton = fr.zoomInButton;
                    if (zoomInButton != null) {
                        ZoomLayout zoomLayout5 = ((SubEditorFragment) fr.currentPage()).zoomLayout;
                        // Without a zoom layout, the current zoom is taken as 1.0 and the max as
                        // 4.0. Alpha 128 dims the button at or above the max, and 255 is fully
                        // opaque.
                        float btnCurrentZoom = zoomLayout5 != null ? zoomLayout5.getBtnCurrentZoom() : 1.0f;
                        ZoomLayout zoomLayout6 = ((SubEditorFragment) fr.currentPage()).zoomLayout;
                        zoomInButton.setImageAlpha(btnCurrentZoom >= (zoomLayout6 != null ? zoomLayout6.getMaxZoom() : 4.0f) ? 128 : 255);
                    }
                    ImageView zoomOutButton = fr.zoomOutButton;
                    if (zoomOutButton != null) {
                        ZoomLayout zoomLayout7 = ((SubEditorFragment) fr.currentPage()).zoomLayout;
                        float btnCurrentZoom2 = zoomLayout7 != null ? zoomLayout7.getBtnCurrentZoom() : 1.0f;
                        ZoomLayout zoomLayout8 = ((SubEditorFragment) fr.currentPage()).zoomLayout;
                        // The zoom-out button dims at or below the min zoom, which defaults to 1.0
                        // without a zoom layout.
                        zoomOutButton.setImageAlpha(btnCurrentZoom2 <= (zoomLayout8 != null ? zoomLayout8.getMinZoom() : 1.0f) ? 128 : 255);
                    }
                }
                Handler handler = fr.handler;
                if (!(handler == null || fr.touchRunnable == null)) {
                    // Queues host.touchRunnable with no delay; the check below clears it again
                    // once a limit has been reached.
                    handler.postDelayed(fr.touchRunnable, 0L);
                }
                if (fr.currentPage() != null && (fr.currentPage() instanceof SubEditorFragment)) {
                    ZoomLayout zoomLayout9 = ((SubEditorFragment) fr.currentPage()).zoomLayout;
                    float f3 = 1.0f;
                    float btnCurrentZoom3 = zoomLayout9 != null ? zoomLayout9.getBtnCurrentZoom() : 1.0f;
                    ZoomLayout zoomLayout10 = ((SubEditorFragment) fr.currentPage()).zoomLayout;
                    // Between the limits the method returns and leaves the post pending. For
                    // example, zoom 2.0 with limits 1.0 and 4.0 returns here.
                    if (!(btnCurrentZoom3 >= (zoomLayout10 != null ? zoomLayout10.getMaxZoom() : 4.0f))) {
                        ZoomLayout zoomLayout11 = ((SubEditorFragment) fr.currentPage()).zoomLayout;
                        float btnCurrentZoom4 = zoomLayout11 != null ? zoomLayout11.getBtnCurrentZoom() : 1.0f;
                        ZoomLayout zoomLayout12 = ((SubEditorFragment) fr.currentPage()).zoomLayout;
                        if (zoomLayout12 != null) {
                            f3 = zoomLayout12.getMinZoom();
                        }
                        if (!(btnCurrentZoom4 <= f3)) {
                            return;
                        }
                    }
                    // stop repeating once a zoom limit is reached
                    Handler handler2 = fr.handler;
                    if (handler2 != null) {
                        // A null token removes every pending callback and message on this handler,
                        // including the post queued above.
                        handler2.removeCallbacksAndMessages(null);
                    }
                }
                return;
            }
        }
    }
}
