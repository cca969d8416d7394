/*
 * Turns a failed guest-login request into the error state of whichever screen asked for a token.
 * Each public constructor records its owner and a mode number. onErrorResponse logs the error,
 * casts owner back by mode, and acts only while the screen's activity is alive and the fragment
 * still attached. It then hides that screen's progress and shows its error view, often with the
 * text from messageOf.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ui.activity.EditActivity;

/**
 * Error side of the guest login request: the screen that needed a session token stops its
 * spinner and shows its error state (the editor loader its retry state).
 */
public class TokenErrorListener implements Response.ErrorListener {

    /**
     * Mode numbers: STICKERS has no case of its own, so mode 5 from the sticker list constructor
     * reaches the default branch.
     */
    private static final int EDITOR = 0;
    private static final int BACKGROUNDS = 1;
    private static final int CATEGORIES = 2;
    private static final int TEMPLATES = 3;
    private static final int STICKER_TABS = 4;
    private static final int STICKERS = 5;
    /** Font search screen: this + the request that waited (1 tag list, 2 search, 3 download). */
    private static final int FONT_SEARCH = 5;

    public final Object owner;
    public final int mode;
    public final int pageIndex;

    public TokenErrorListener(EditActivity activity) {
        this(activity, EDITOR, 0);
    }

    public TokenErrorListener(BackgroundListFragment fragment) {
        this(fragment, BACKGROUNDS, 0);
    }

    public TokenErrorListener(CategoryListFragment fragment) {
        this(fragment, CATEGORIES, 0);
    }

    public TokenErrorListener(SampleImageListFragment fragment, int pageIndex) {
        this(fragment, TEMPLATES, pageIndex);
    }

    public TokenErrorListener(StickerMainFragment fragment) {
        this(fragment, STICKER_TABS, 0);
    }

    public TokenErrorListener(StickerListFragment fragment) {
        this(fragment, STICKERS, 0);
    }

    /**
     * For the font search screen: callingFrom is the request that needed the token (1 tag list,
     * 2 search, 3 family download) and page its page (the catalog id for a download).
     */
    public TokenErrorListener(FontSearchFragment fragment, int callingFrom, int page) {
        // The cast to Object picks the private constructor; without it, the call would match this
        // same constructor again.
        this((Object) fragment, FONT_SEARCH + callingFrom, page);
    }

    private TokenErrorListener(Object owner, int mode, int pageIndex) {
        this.owner = owner;
        this.mode = mode;
        this.pageIndex = pageIndex;
    }

    /** The server's message for an ApiError, otherwise a text for the kind of failure. */
    private static String messageOf(VolleyError error) {
        // An ApiError with a null message falls through to the generic text.
        if (error instanceof ApiError && error.getMessage() != null) {
            return error.getMessage();
        }
        return AnalyticsLogger.getErrorMessage(error);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Logged before any owner check, so the error is recorded even when the screen is gone.
        AnalyticsLogger.logError(error);
        switch (mode) {
            case EDITOR: {
                EditActivity activity = (EditActivity) owner;
                // The editor uses its own liveness check and shows its retry state with no
                // message.
                if (ActivityStateUtils.isActivityAlive(activity)) {
                    activity.showEditState();
                }
                return;
            }
            case BACKGROUNDS: {
                BackgroundListFragment fragment = (BackgroundListFragment) owner;
                if (AppUtils3.isActivityValid(fragment.activity) && fragment.isAdded()) {
                    if (fragment.progressIndicator != null) {
                        fragment.progressIndicator.setVisibility(View.GONE);
                    }
                    BackgroundListFragment.updateErrorView(fragment);
                    fragment.showStatusMessage(messageOf(error));
                }
                return;
            }
            case CATEGORIES: {
                CategoryListFragment fragment = (CategoryListFragment) owner;
                if (AppUtils3.isContextValid(fragment.activity) && fragment.isAdded()) {
                    if (fragment.swipeRefresh != null) {
                        fragment.swipeRefresh.setRefreshing(false);
                    }
                    // The categories screen shows its empty state rather than a message.
                    fragment.showEmptyState();
                }
                return;
            }
            case TEMPLATES: {
                SampleImageListFragment fragment = (SampleImageListFragment) owner;
                if (AppUtils3.isContextValid(fragment.activity) && fragment.isAdded()) {
                    // Passes true where the success listener passes false for the same call.
                    SampleImageListFragment.updateList(fragment, pageIndex, true);
                }
                return;
            }
            case STICKER_TABS: {
                StickerMainFragment fragment = (StickerMainFragment) owner;
                if (AppUtils3.isActivityAlive(fragment.activity) && fragment.isAdded()) {
                    // Both views must exist; if either is null, neither is changed, but
                    // onLoadFailed still runs.
                    if (fragment.errorView != null && fragment.errorProgressBar != null) {
                        fragment.errorView.setVisibility(View.VISIBLE);
                        fragment.errorProgressBar.setVisibility(View.GONE);
                    }
                    fragment.onLoadFailed(messageOf(error));
                }
                return;
            }
            case FONT_SEARCH + 1:
            case FONT_SEARCH + 2:
            case FONT_SEARCH + 3: {
                FontSearchFragment fragment = (FontSearchFragment) owner;
                if (!AnalyticsLogger.isActivityValid(fragment.activity) || !fragment.isAdded()) {
                    return;
                }
                // A failed family download goes only to onDownloadFailed, without the error
                // message.
                if (mode == FONT_SEARCH + 3) {
                    fragment.onDownloadFailed(true);
                    return;
                }
                AnalyticsLogger.showError(fragment.baseActivity, fragment.btnSearchFont, fragment.anchorView, messageOf(error));
                // Mode 6 is the tag list; mode 7, the search, also stops the catalog's refresh
                // first.
                if (mode == FONT_SEARCH + 1) {
                    fragment.updateTagErrorView();
                    FontSearchFragment.handleTagListError(fragment, pageIndex, true);
                } else {
                    FontSearchFragment.stopCatalogRefreshing(fragment);
                    fragment.updateCatalogErrorView();
                    FontSearchFragment.handleFontSearchError(fragment, pageIndex, true);
                }
                return;
            }
            // Reached by mode 5, the sticker list.
            default: {
                StickerListFragment fragment = (StickerListFragment) owner;
                if (AppUtils3.isActivityAlive(fragment.activity) && fragment.isAdded()) {
                    if (fragment.progressIndicator != null) {
                        fragment.progressIndicator.setVisibility(View.GONE);
                    }
                    StickerListFragment.refreshErrorView(fragment);
                    fragment.refreshItems(messageOf(error));
                }
            }
        }
    }
}
