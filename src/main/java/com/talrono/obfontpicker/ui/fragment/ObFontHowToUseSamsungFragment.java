/*
 * Shows an external keyboard help page in a WebView with JavaScript enabled and a progress bar
 * that stays up until the page finishes. onCreateView inflates the keyboard help layout and
 * captures FontConfig's listener. onViewCreated installs a WebViewClient that hides the progress
 * bar on finish, shows the error overlay on failure and reports every error except a lost
 * connection through the listener. The WebView is paused and resumed with the fragment and
 * destroyed in onDestroyView.
 */
package com.talrono.obfontpicker.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ActivityLayoutIds;
import unnamed.BaseFragment;
import unnamed.ClickDispatcher;
import unnamed.DebugLog;
import unnamed.FontConfig;
import unnamed.FontFragment;
import unnamed.FontListener;
import unnamed.ResIds;
import unnamed.ViewIdResources;

public class ObFontHowToUseSamsungFragment extends BaseFragment {
    private String TAG = "ObFontHowToUseSamsungFragment";
    private RelativeLayout errorView;
    public WebView webView;
    /**
     * Set to true by onReceivedError and not cleared in this class, so once an error occurs, later
     * page finishes leave the error overlay showing.
     */
    public boolean isShowErrorWiew = false;
    private boolean isPurchase = false;

    /**
     * Captured in onCreateView; forwarding happens only when it is non-null, and the cast in
     * onReceivedError requires a FontFragment.
     */
    private FontListener obFontCallbacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In this class the toolbar title is set only here; onResume does not set it again.
        setToolbarTitle(getString(ResIds.ob_font_samsung_keybord));
        isPurchase = FontConfig.getInstance().isPurchased;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ActivityLayoutIds.ob_font_how_to_use_keyboard_fragment, container, false);
        webView = view.findViewById(ViewIdResources.webview);
        errorView = view.findViewById(ViewIdResources.errorView);

        TextView textView = view.findViewById(ViewIdResources.labelError);
        textView.setText(getString(ResIds.ob_font_err_process_webView));

        obFontCallbacks = FontConfig.getInstance().listener;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // Displayed before the client is installed; only onPageFinished in this class hides it.
        showProgressBarWithoutHide();

        // The overlay's click handler is attached before the load, so it is ready as soon as an
        // error reveals the overlay.
        errorView.setOnClickListener(new ClickDispatcher(this, 24));

        // A Throwable from installing the client or from loadUrl is printed, and the progress bar
        // then stays up.
        try {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    DebugLog.z();
                    if (!isShowErrorWiew) {
                        if (errorView != null) {
                            errorView.setVisibility(View.GONE);

                        }
                    }
                    hideProgressBar();

                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    DebugLog.z();
                    DebugLog.z();
                    DebugLog.z();

                    isShowErrorWiew = true;
                    errorView.setVisibility(View.VISIBLE);

                    // Errors whose description contains ERR_INTERNET_DISCONNECTED show the overlay
                    // but are not reported; all other errors are reported with their code,
                    // description and URL.
                    if (!description.contains("ERR_INTERNET_DISCONNECTED")) {
                        DebugLog.z();
                        if (obFontCallbacks != null) {
                            //send error to developer
                            ((FontFragment) obFontCallbacks).logLoadError(errorCode, description, failingUrl);
                        }

                    }

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    DebugLog.z();
                    view.loadUrl(url);
                    return true;
                }

            });

            webView.loadUrl("https://www.samsung.com/au/support/mobile-devices/customise-keyboard-layout/");


        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }


    /**
     * onPause comes before onDestroyView, so webView is not yet null; pausing lets the WebView
     * suspend what it can while the fragment is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    /**
     * Only resumes the WebView; the toolbar title is left as onCreate set it.
     */
    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        DebugLog.z();

        if (TAG != null) {
            TAG = null;
        }
    }

    /**
     * The error overlay and the WebView are emptied, the WebView is destroyed, and then both
     * fields are nulled, so no view outlives the fragment's view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DebugLog.z();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.z();

        if (TAG != null) {
            TAG = null;
        }
    }
}
