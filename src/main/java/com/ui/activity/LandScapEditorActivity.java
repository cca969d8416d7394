/*
 * Hosts one editor fragment in the activity_temp layout and hands it the launching intent's
 * "bundle" extra as its arguments. The fragment is added under its class name as tag, and back
 * presses and activity results find it by that tag and forward their work to it.
 */
package com.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bg.resumemaker.R;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.NewEditorFragment;
import unnamed.StringUtils;

public class LandScapEditorActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getBundleExtra("bundle");

        setContentView(R.layout.activity_temp);

        // After recreation the fragment manager restores the fragment already added, so returning
        // here keeps a second editor from being placed over it.
        if (savedInstanceState != null) {
            return;
        }

        Fragment editorFragment = new NewEditorFragment();
        editorFragment.setArguments(extras);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = StringUtils.beginTransaction(fm, fm);
        ft.replace(R.id.layoutFHostFragment, editorFragment, NewEditorFragment.class.getName());
        ft.commit();
    }

    /**
     * super is never called, so back only closes the screen if the fragment's handler does it;
     * with no fragment found, back does nothing.
     */
    @Override
    public final void onBackPressed() {
        NewEditorFragment editorFragment = (NewEditorFragment) getSupportFragmentManager().findFragmentByTag(NewEditorFragment.class.getName());
        if (editorFragment != null) {
            editorFragment.handleBackPress();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Results are passed on by hand to the tagged fragment. If the fragment started the request
     * through the activity, it would not receive them otherwise.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        NewEditorFragment fragment = (NewEditorFragment) getSupportFragmentManager().findFragmentByTag(NewEditorFragment.class.getName());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
