/*
 * WebView calls onShowCustomView when page content asks for full screen and onHideCustomView when
 * it leaves. The fragment's customView and customViewCallback fields hold the state between the
 * two calls, and a null customView means nothing is shown full screen.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;

import com.ui.fragment.TutorialVideoFragment;

/**
 * Chrome client of the tutorial video page: a video that goes full screen is shown in the
 * fragment's custom view container in place of the web view, and put back when it leaves full
 * screen.
 */
public final class FragmentChromeClient extends WebChromeClient {
    public final TutorialVideoFragment fragment;

    public FragmentChromeClient(TutorialVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        TutorialVideoFragment fragment = this.fragment;
        // A second full-screen request while one is shown is refused.
        if (fragment.customView != null) {
            // Telling the callback at once lets the WebView know the view was not taken.
            callback.onCustomViewHidden();
            return;
        }
        fragment.customView = view;
        fragment.customViewCallback = callback;
        fragment.webView.setVisibility(View.GONE);
        fragment.customViewContainer.setVisibility(View.VISIBLE);
        fragment.customViewContainer.addView(view);
    }

    @Override
    public final void onHideCustomView() {
        TutorialVideoFragment fragment = this.fragment;
        if (fragment.customView == null) {
            return;
        }
        fragment.customView.setVisibility(View.GONE);
        fragment.customViewContainer.removeView(fragment.customView);
        fragment.customViewContainer.setVisibility(View.GONE);
        // customView is cleared before the callback runs, so a second hide call returns early.
        fragment.customView = null;
        if (fragment.customViewCallback != null) {
            fragment.customViewCallback.onCustomViewHidden();
            // Nulling the callback means it is told only once.
            fragment.customViewCallback = null;
        }
        fragment.webView.setVisibility(View.VISIBLE);
    }
}
