/*
 * Shows the tutorial page in a WebView with a back button, a more-apps button and an error panel,
 * and hides the host activity's action bar. onCreate sets the host toolbar title, and onCreateView
 * binds the views. onViewCreated configures the WebView, attaches a FragmentChromeClient built on
 * this fragment, shows a progress indicator and loads Constants.TUTORIAL_URL. The page client
 * shares isShowErrorView between its load callbacks, so the error panel stays up after the page
 * finishes. The more-apps button pulses until onDestroyView stops the animation.
 */
package com.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bg.resumemaker.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import unnamed.AppUtils3;
import unnamed.BaseProgressFragment;
import unnamed.Constants;
import unnamed.FragmentChromeClient;
import unnamed.PrefsManager2;
import unnamed.TutorialClickListener;

public class TutorialVideoFragment extends BaseProgressFragment {

    public WebView webView;
    public RelativeLayout errorView;
    /**
     * Becomes true on the first load error and is not reset in this class, so later page
     * completions never hide the error panel.
     */
    public boolean isShowErrorView = false;
    public View customView;
    public FrameLayout customViewContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public ImageView btnBack;
    public ImageView btnMoreApp;
    private YoYo.YoYoString moreAppAnimation;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // mActivity comes from the base class; the title is only set when the host activity has a
        // toolbar title view.
        if (mActivity.toolbarTitle != null) mActivity.toolbarTitle.setText(R.string.drawer_tutorial_video);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutorial_video, container, false);
        webView = view.findViewById(R.id.webview);
        customViewContainer = view.findViewById(R.id.customViewContainer);
        errorView = view.findViewById(R.id.errorView);
        btnBack = view.findViewById(R.id.btnBack);
        btnMoreApp = view.findViewById(R.id.btnMoreApp);
        TextView tvError = view.findViewById(R.id.labelError);
        tvError.setText(getString(R.string.err_process_webView));
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Premium users get the more-apps button made INVISIBLE, which keeps its layout space.
        if (PrefsManager2.getInstance().isPremium()) {
            if (btnMoreApp != null) btnMoreApp.setVisibility(View.INVISIBLE);
        }
        webView.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops the endless pulse started in onViewCreated and drops the handle, so a recreated
        // view starts a fresh animation.
        if (moreAppAnimation != null) {
            moreAppAnimation.stop(true);
            moreAppAnimation = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mActivity.getSupportActionBar() != null) mActivity.getSupportActionBar().hide();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // This client only defers to the default behavior, and WebView keeps just the last client
        // set, so the anonymous client installed further down takes its place.
        myWebViewClient webViewClient = new myWebViewClient();
        webView.setWebViewClient(webViewClient);
        FragmentChromeClient chromeClient = new FragmentChromeClient(this);
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSaveFormData(true);
        // onPageFinished dismisses mProgressDialog, if it is set, when a page completes.
        showProgressBarWithoutHide();

        errorView.setOnClickListener(new TutorialClickListener(this,0));

        try {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, final String url) {
                    // onPageFinished also fires after a failed load, so the flag keeps the error
                    // panel from being hidden in that case.
                    if (!isShowErrorView) {
                        errorView.setVisibility(View.GONE);
                    }
                    if (mProgressDialog != null) mProgressDialog.dismiss();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    isShowErrorView = true;
                    errorView.setVisibility(View.VISIBLE);
                }

                @SuppressWarnings("deprecation")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the URL here and returning true keeps navigation inside this
                    // WebView.
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(Constants.TUTORIAL_URL);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            AppUtils3.logException(throwable);
        }


        try {
            // Pulses the more-apps button in 700 ms cycles without end until onDestroyView stops
            // it; a failure is only printed.
            moreAppAnimation = YoYo.with(Techniques.Pulse).duration(700).repeat(Animation.INFINITE).playOn(btnMoreApp);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The listener receives this fragment plus an index: 0 for the error panel, 1 for
        // more-apps and 2 for back.
        btnMoreApp.setOnClickListener(new TutorialClickListener(this,1));
        btnBack.setOnClickListener(new TutorialClickListener(this,2));
    }

    public class myWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
