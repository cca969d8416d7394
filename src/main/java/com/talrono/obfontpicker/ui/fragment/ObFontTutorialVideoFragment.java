/*
 * Shows a fixed tutorial video page inside an embedded WebView, with an error panel over it.
 * onCreateView inflates the layout, keeps the WebView and error panel in fields and sets the error
 * label text. onViewCreated then enables JavaScript, shows the progress bar, installs a client and
 * starts the load. The client's callbacks share the isShowErrorWiew flag with the panel's
 * visibility. onPause and onResume forward to the WebView, and onDestroyView destroys it and
 * clears both fields.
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
import unnamed.ResIds;
import unnamed.ViewIdResources;

public class ObFontTutorialVideoFragment extends BaseFragment {

    private String TAG = "TutorialVideoFragment";
    public WebView webView;
    private RelativeLayout errorView;
    /**
     * Only onReceivedError sets this, and nothing here clears it, so after the first load error
     * onPageFinished stops hiding the error panel for the rest of the fragment's life.
     */
    public boolean isShowErrorWiew=false;

    // System lifecycle events....

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ActivityLayoutIds.ob_font_tutorial_video_fragment, container, false);

        webView = view.findViewById(ViewIdResources.webview);
        errorView = view.findViewById(ViewIdResources.errorView);


        TextView labelError = view.findViewById( ViewIdResources.labelError );
        labelError.setText( getString( ResIds.ob_font_err_process_webView ) );

        return view;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.log();

        if (TAG != null) {
            TAG = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DebugLog.log();

        if (errorView != null) {
            errorView.removeAllViews();
            errorView = null;
        }

        // removeAllViews detaches child views before destroy releases the WebView's internal
        // resources. A destroyed WebView must not be used again, hence the null assignment.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DebugLog.log();

        if (TAG != null) {
            TAG = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's processing, such as media playback, while the fragment is not in
        // front. webView is dereferenced without a check, so this relies on onCreateView having
        // run.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        setToolbarTitle( ResIds.ob_font_tutorial_video );
        webView.onResume();

    }

    // View events....

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final WebView webView = ObFontTutorialVideoFragment.this.webView;

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // The progress bar is hidden only in onPageFinished; the error callback leaves it showing.
        showProgressBarWithoutHide();

        // Click events...

        errorView.setOnClickListener(new ClickDispatcher(this, 29));


        try {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    DebugLog.log();
                    // errorView is null once onDestroyView has run, so this check keeps a late
                    // page callback from failing.
                    if(!isShowErrorWiew && errorView!=null) {
                        errorView.setVisibility(View.GONE);
                    }
                    hideProgressBar();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    DebugLog.log();
                    isShowErrorWiew =true;
                    //Error Occurred
                    errorView.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    DebugLog.log();
                    // Loading every navigation in this same WebView and returning true keeps link
                    // taps inside the fragment rather than handing them to another app.
                    view.loadUrl(url);
                    return true;
                }
            });

            // The page address is fixed in code; no argument or saved state changes what is
            // loaded.
            String videoUrl = "https://www.youtube.com/watch?v=a8ShdflDmIc";

            webView.loadUrl(videoUrl);
        } catch (Throwable ex) {
            // A failure while installing the client or starting the load is only printed, and the
            // progress bar stays up.
            ex.printStackTrace();
        }
    }

}
