package com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bg.resumemaker.R;
import com.ui.fragment.PrivacyPolicyFragment;

import unnamed.AboutUsFragment;
import unnamed.AppUtils3;
import unnamed.CustomRatioFragment;
import unnamed.PurchaseFragment;
import unnamed.SavedDraftsFragment;
import unnamed.SettingFragment;

/**
 * Host screen that shows one fragment under a toolbar. The int extra EXTRA_FRAGMENT_SIGNUP picks
 * the fragment: 1 settings, 2 custom size, 3 premium, 4 feedback (a mail), 5 about us, 7 privacy policy, 9 my
 * collection (saved drafts). The optional bundle extra "bundle" becomes the fragment's arguments.
 */
public class BaseFragmentActivity extends AppCompatActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public TextView toolbarTitle;
    public ImageView backButton;

    public Fragment currentFragment;

    public boolean isStateSaved = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment);

        // True only after onSaveInstanceState has run, which marks a recreated activity.
        if (savedInstanceState != null) {
            isStateSaved = savedInstanceState.getBoolean("isStateSaved", false);
        }

        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolBarTitle);
        backButton = findViewById(R.id.btnBack);
        // The layout's own toolbar stands in for the window's action bar, which is hidden, as in
        // ObFontBaseFragmentActivity.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (toolbarTitle != null) {
            toolbarTitle.setText("");
        }
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }

        // Codes without a screen here, including the default 0, leave currentFragment null and
        // nothing is shown.
        switch (getIntent().getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0)) {
            case 1:
                currentFragment = new SettingFragment();
                break;
            case 2:
                currentFragment = new CustomRatioFragment();
                break;
            case 3:
                currentFragment = new PurchaseFragment();
                break;
            case 4:
                // Feedback has no screen of its own: the mail app opens with the feedback subject
                // that the rate dialog's feedback also uses, and this host closes.
                AppUtils3.sendFeedbackMail(this, "FeedBack (" + getString(R.string.app_name) + ")", "");
                finish();
                return;
            case 5:
                currentFragment = new AboutUsFragment();
                break;
            case 7:
                currentFragment = new PrivacyPolicyFragment();
                break;
            case 9:
                currentFragment = new SavedDraftsFragment();
                break;
        }

        if (currentFragment != null) {
            // A missing bundle passes null arguments.
            currentFragment.setArguments(getIntent().getBundleExtra("bundle"));
            // After recreation the fragment manager restores the old fragment itself; adding it
            // again would stack a duplicate.
            if (!isStateSaved) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // The class name is the tag, so the fragment can be found later by type.
                transaction.replace(R.id.layoutFHostFragment, currentFragment, currentFragment.getClass().getName());
                transaction.commit();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate so a recreated activity skips adding the fragment again.
        outState.putBoolean("isStateSaved", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (backButton != null) {
            backButton.setOnClickListener(null);
            backButton = null;
        }
        toolbarTitle = null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnBack) {
            onBackPressed();
        }
    }
}
