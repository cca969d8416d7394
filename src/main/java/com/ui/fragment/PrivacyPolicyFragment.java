/*
 * Shows a privacy policy page in a WebView, reusing the fragment_tutorial_video layout with its
 * back button, more-apps button and error panel. onCreateView binds the views. onViewCreated then
 * configures the WebView and installs a client that hides the progress bar when a page finishes
 * and shows the error panel on a load error. It also starts the load and pulses the more-apps
 * button. The isShowErrorWiew flag is shared by those two callbacks, so a finished page does not
 * hide an error that is already shown. onPause and onResume forward to the WebView, and
 * onDestroyView stops the animation and destroys the WebView.
 */
package com.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bg.resumemaker.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import unnamed.ProgressFragment2;
import unnamed.PrefsManager2;
import unnamed.PrivacyPolicyClickListener;

public class PrivacyPolicyFragment extends ProgressFragment2 {

    public WebView webView;
    private RelativeLayout errorView;
    /**
     * Holds the simple name of TutorialVideoFragment, not of this class; it is cleared in
     * onDestroy and onDetach and only checked for null inside the client callbacks.
     */
    private String TAG = TutorialVideoFragment.class.getSimpleName();
    /**
     * Set to true by onReceivedError and never reset in this class, so every later onPageFinished
     * leaves the error panel visible.
     */
    public boolean isShowErrorWiew = false;
    private ImageView btnBack;
    private ImageView btnMoreApp;
    private TextView toolBarTitle;
    private YoYo.YoYoString pulseAnimation;

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutorial_video, container, false);
        webView = view.findViewById(R.id.webview);
        errorView = view.findViewById(R.id.errorView);
        btnBack = view.findViewById(R.id.btnBack);
        btnMoreApp = view.findViewById(R.id.btnMoreApp);
        toolBarTitle = view.findViewById(R.id.toolBarTitle);
        TextView tvError = view.findViewById(R.id.labelError);
        tvError.setText(getString(R.string.err_process_webView));
        return view;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (TAG != null) TAG = null;
    }

    /**
     * The endless pulse is stopped so it no longer drives btnMoreApp, and the WebView is destroyed
     * and nulled; onPause and onResume dereference webView directly, so they depend on running
     * only while the view exists.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        if (pulseAnimation != null) {
            pulseAnimation.stop(true);
            pulseAnimation = null;
        }
        if (errorView != null) {
            errorView.removeAllViews();
            errorView = null;
        }
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        if (TAG != null) TAG = null;
    }

    @Override public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        // For premium users the more-apps button is made INVISIBLE rather than GONE, so it keeps
        // its space in the layout.
        if (PrefsManager2.getInstance().isPremium()) {
            if (btnMoreApp != null) {
                btnMoreApp.setVisibility(View.INVISIBLE);
            }
        }
        webView.onResume();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideToolbar();
        toolBarTitle.setText(" ");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        showDefaultProgressBarWithoutHide();
        // The listener receives this fragment plus an index: 2 for the error panel, 0 for the
        // more-apps button and 1 for the back button below.
        errorView.setOnClickListener(new PrivacyPolicyClickListener(this,2));
        try {
            // WebView calls onPageFinished even after a failed load, which is why onReceivedError
            // sets the flag and this callback checks it before hiding the panel.
            webView.setWebViewClient(new WebViewClient() {
                @Override public void onPageFinished(WebView view, final String url) {
                    if (TAG != null) ;
                    if (!isShowErrorWiew) {
                        errorView.setVisibility(View.GONE);
                    }
                    hideDefaultProgressBar();
                }

                @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    if (TAG != null) ;
                    isShowErrorWiew = true;
                    errorView.setVisibility(View.VISIBLE);
                }

                // Loading each navigated URL into the same view and returning true keeps links
                // inside this WebView instead of handing them to another app.
                @SuppressWarnings("deprecation") @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (TAG != null) ;
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl("https://vendor-site.example/privacy-policy/");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        try {
            // Pulses the more-apps button in 700 ms cycles with no repeat limit until
            // onDestroyView stops it; a failure here is printed and ignored, so the click
            // listeners below are still attached.
            pulseAnimation = YoYo.with(Techniques.Pulse).duration(700).repeat(Animation.INFINITE).playOn(btnMoreApp);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        btnMoreApp.setOnClickListener(new PrivacyPolicyClickListener(this,0));
        btnBack.setOnClickListener(new PrivacyPolicyClickListener(this,1));
    }

}
