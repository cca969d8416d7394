/*
 * One click listener serving several actions of PrivacyPolicyFragment, chosen by actionType: 0
 * opens the main activity, 1 finishes the host activity, and any other value reloads the policy
 * page in the fragment's web view.
 */
package unnamed;

import android.view.View;

import com.ui.fragment.PrivacyPolicyFragment;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final int actionType;

    public final PrivacyPolicyFragment fragment;

    public PrivacyPolicyClickListener(
            PrivacyPolicyFragment fragment,
            int actionType
    ) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 and 1 act only while the activity is usable and the fragment is added; the
        // reload path clears isShowErrorWiew and shows the progress bar before loading.
        switch (this.actionType) {
            case 0:
                PrivacyPolicyFragment fragment = this.fragment;
                if (AppUtils3.isActivityUsable(fragment.baseActivity) && fragment.isAdded()) {
                    AppStoreHelper.getInstance().openMainActivity(fragment.baseActivity);
                }
                break;
            case 1:
                fragment = this.fragment;
                if (AppUtils3.isActivityUsable(fragment.baseActivity) && fragment.isAdded()) {
                    fragment.baseActivity.finish();
                }
                break;
            default:
                fragment = this.fragment;
                fragment.isShowErrorWiew = false;
                fragment.showDefaultProgressBarWithoutHide();
                fragment.webView.loadUrl("https://policy.example/privacy-policy/");
        }
    }
}
