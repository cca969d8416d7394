package com.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.bg.resumemaker.R;
import com.ui.fragment.TutorialVideoFragment;

import unnamed.ClickDispatcher;

/**
 * Host screen for the tutorial video page: one TutorialVideoFragment under a toolbar whose back
 * button closes the screen. The optional bundle extra "bundle" becomes the fragment's arguments.
 */
public class BaseFragmentTutorialVideoActivity extends AppCompatActivity {
    public static final int NONE = 0;

    public Toolbar toolbar;
    public TextView toolbarTitle;
    public ImageView backButton;
    public TutorialVideoFragment currentFragment;
    /**
     * Set by AutoHideTask kind 6.
     */
    public boolean saveEnabled = false;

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
        if (backButton != null) {
            // ClickDispatcher type 4 finishes this activity after its transition.
            backButton.setOnClickListener(new ClickDispatcher(this, 4));
        }

        currentFragment = new TutorialVideoFragment();
        currentFragment.setArguments(getIntent().getBundleExtra("bundle"));
        // After recreation the fragment manager restores the old fragment itself.
        if (!isStateSaved) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.layoutFHostFragment, currentFragment, TutorialVideoFragment.class.getName());
            transaction.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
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
    }
}
