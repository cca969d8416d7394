/*
 * An activity hosting one fragment chosen by the integer extra "EXTRA_FRAGMENT_SIGNUP", with codes
 * 1 to 8. The fragment receives the intent's "bundle" extra as its arguments and is placed in the
 * host container. The layout's own toolbar supplies a title and back and tutorial-video buttons,
 * each wired to a ToolbarClickListener. The isStateSaved flag, written in onSaveInstanceState and
 * read in onCreate, stops a recreated activity from adding the fragment again. The options menu
 * hides its add-new and save items.
 */
package com.talrono.obfontpicker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talrono.obfontpicker.ui.fragment.ObFontHowToUseGboardFragment;
import com.talrono.obfontpicker.ui.fragment.ObFontHowToUseSamsungFragment;
import com.talrono.obfontpicker.ui.fragment.ObFontHowToUseSwiftFragment;
import com.talrono.obfontpicker.ui.fragment.ObFontTutorialVideoFragment;

import unnamed.ActivityLayoutIds;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BaseFragment;
import unnamed.DebugLog;
import unnamed.FontConfig;
import unnamed.FontSearchFragment;
import unnamed.HowToUseFragment;
import unnamed.MenuIds;
import unnamed.SignupStepFourFragment;
import unnamed.SignupStepThreeFragment;
import unnamed.ToolbarClickListener;
import unnamed.ViewIdResources;

public class ObFontBaseFragmentActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView toolbarTitle;
    public ImageView tutorialVideoButton;
    public ImageView backButton;

    public BaseFragment currentFragment;

    /**
     * Becomes true once state has been saved. A recreated activity then skips its own transaction,
     * because the FragmentManager restores the earlier fragment.
     */
    public boolean isStateSaved = false;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log();

        getSupportFragmentManager();
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        DebugLog.log();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.log();

        setContentView(ActivityLayoutIds.ob_font_base_activity);

        if (savedInstanceState != null) {
            isStateSaved = savedInstanceState.getBoolean("isStateSaved", false);
        } else {
            DebugLog.log();
        }

        toolbarTitle = (TextView) findViewById(ViewIdResources.toolBarTitle);
        backButton = (ImageView) findViewById(ViewIdResources.btnBack);

        // Any exception from setting the configured icon is caught and printed, so onCreate goes
        // on.
        int backButtonResId = FontConfig.getInstance().backIconResId;
        try {
            backButton.setImageResource(backButtonResId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tutorialVideoButton = (ImageView) findViewById(ViewIdResources.btnTutorialVideo);
        toolbarTitle.setText("");

        // finish() only schedules closing, so the rest of onCreate still runs.
        if (FontConfig.getInstance().authToken == null) {
            finish();
        }

        // The same listener class serves both buttons, told apart by the second argument: 0 for
        // back, 1 for the tutorial video.
        backButton.setOnClickListener(new ToolbarClickListener(this, 0));

        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The action bar is hidden, and the title and buttons come from the views found above.
            getSupportActionBar().hide();
        }

        tutorialVideoButton.setOnClickListener(new ToolbarClickListener(this, 1));

        // The default 0 matches no case, so currentFragment stays null and nothing is added.
        int fragmentCode = getIntent().getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0);

        // Only the search screen, code 8, shows the tutorial-video button and its label.
        if (fragmentCode == 8) {
            tutorialVideoButton.setVisibility(View.VISIBLE);
            findViewById(com.bg.resumemaker.R.id.txtTutorialVideo).setVisibility(View.VISIBLE);
        } else {
            tutorialVideoButton.setVisibility(View.GONE);
            findViewById(com.bg.resumemaker.R.id.txtTutorialVideo).setVisibility(View.GONE);
        }

        switch (fragmentCode) {
            case 1:
                currentFragment = new ObFontTutorialVideoFragment();
                break;

            case 2:
                currentFragment = new HowToUseFragment();
                break;

            case 3:
                currentFragment = new SignupStepThreeFragment();
                break;

            case 4:
                currentFragment = new SignupStepFourFragment();
                break;

            case 5:
                currentFragment = new ObFontHowToUseGboardFragment();
                break;

            case 6:
                currentFragment = new ObFontHowToUseSamsungFragment();
                break;

            case 7:
                currentFragment = new ObFontHowToUseSwiftFragment();
                break;

            case 8:
                currentFragment = new FontSearchFragment();
                break;
        }


        if (currentFragment != null) {


            // get bundle data from the intent
            Bundle bundle = getIntent().getBundleExtra("bundle");
            // getBundleExtra returns null when the extra is absent, and the fragment then gets no
            // arguments.
            currentFragment.setArguments(bundle);


            DebugLog.log();

            if (!isStateSaved) {
                BaseFragment fragment = currentFragment;

                DebugLog.log();

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // replace removes any fragment already in the container. The class name is used as
                // the tag.
                ft.replace(ViewIdResources.layoutFHostFragment, fragment, fragment.getClass().getName());
                ft.commit();
            }

            // This leads to onPrepareOptionsMenu running again, which hides the menu items.
            invalidateOptionsMenu();

        } else {
            DebugLog.log();

        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.ob_font_menu_base, menu);
        DebugLog.log();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        DebugLog.log();

        // The click listeners are cleared so the ToolbarClickListener objects, built with this
        // activity, are dropped along with the views.
        if (toolbarTitle != null) {
            toolbarTitle = null;
        }

        if (backButton != null) {
            backButton.setOnClickListener(null);
            backButton = null;
        }

        if (tutorialVideoButton != null) {
            tutorialVideoButton.setOnClickListener(null);
            tutorialVideoButton = null;
        }


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {


        // Both items must exist in the inflated menu, since the results are used without a null
        // check.
        MenuItem add_new = menu.findItem(ViewIdResources.menu_add_new);
        MenuItem save = menu.findItem(ViewIdResources.menu_save);

        add_new.setVisible(false);
        save.setVisible(false);


        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The flag is always written as true, so any recreation from this bundle skips the
        // fragment transaction.
        outState.putBoolean("isStateSaved", true);
        super.onSaveInstanceState(outState);
        DebugLog.log();
    }

    @Override
    public void onClick(View view) {

    }
}
