/*
 * Click handler whose action code chooses one of three effects on the tutorial fragment. Action 0
 * clears isShowErrorView, shows the progress bar and reloads the tutorial URL in the web view.
 * Action 1 opens the main activity, and any other value finishes the activity.
 */
package unnamed;

import android.view.View;

import com.ui.fragment.TutorialVideoFragment;

public final class TutorialClickListener implements View.OnClickListener {
    public final TutorialVideoFragment fragment;
    public final int action;

    public TutorialClickListener(final TutorialVideoFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        if (action != 0) {
            if (action != 1) {
                final TutorialVideoFragment tutorialVideoFragment = this.fragment;
                // Both activity branches act only when mActivity passes isActivityValid and the
                // fragment is added; otherwise the click does nothing.
                if (ActivityStateUtils.isActivityValid(tutorialVideoFragment.mActivity) && tutorialVideoFragment.isAdded()) {
                    tutorialVideoFragment.mActivity.finish();
                }
            }
            else {
                final TutorialVideoFragment tutorialVideoFragment2 = this.fragment;
                if (ActivityStateUtils.isActivityValid(tutorialVideoFragment2.mActivity) && tutorialVideoFragment2.isAdded()) {
                    AppStoreHelper.getInstance().openMainActivity(tutorialVideoFragment2.mActivity);
                }
            }
        }
        else {
            final TutorialVideoFragment tutorialVideoFragment3 = this.fragment;
            // The flag is cleared before loadUrl, so it is already false when the new load starts.
            tutorialVideoFragment3.isShowErrorView = false;
            tutorialVideoFragment3.showProgressBarWithoutHide();
            tutorialVideoFragment3.webView.loadUrl(Constants.TUTORIAL_URL);
        }
    }
}
