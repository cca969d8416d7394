/*
 * Hosts a single NewEditorFragment, which receives the launching intent's "bundle" extra as its
 * arguments and is added with its class name as tag. Back presses and activity results are handed
 * to the fragment found by that tag.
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

public class EditorActivity extends AppCompatActivity {
  
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle fragmentBundle = getIntent().getBundleExtra("bundle");
        setContentView(R.layout.activity_temp);
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second editor.
        if (savedInstanceState != null) {
            return;
        }

        Fragment fragment = new NewEditorFragment();
        fragment.setArguments(fragmentBundle);

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = StringUtils.createTransaction(fragmentManager, fragmentManager);

        transaction.replace(R.id.layoutFHostFragment, fragment, NewEditorFragment.class.getName());
        transaction.commit();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so the fragment alone decides what back does;
        // without the fragment, back does nothing.
        NewEditorFragment fragment = (NewEditorFragment)getSupportFragmentManager().findFragmentByTag(NewEditorFragment.class.getName());

        if (fragment != null) {
            fragment.handleBackPress();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        NewEditorFragment fragment = (NewEditorFragment)getSupportFragmentManager().findFragmentByTag(NewEditorFragment.class.getName());

        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
