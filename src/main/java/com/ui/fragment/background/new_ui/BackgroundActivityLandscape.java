/*
 * Hosts a BackgroundFragment for the landscape editor flow and turns its result into a result for
 * the caller. onCreate passes the launching intent's "bundle" extra to the fragment as its
 * arguments and adds the fragment tagged with its class name. onActivityResult either finishes
 * with the chosen image path and background color, or forwards other request codes to that
 * fragment.
 */
package com.ui.fragment.background.new_ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bg.resumemaker.R;
import com.ui.activity.LandScapEditorActivity;

import unnamed.BackgroundFragment;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.StringUtils;

public class BackgroundActivityLandscape extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        setContentView(R.layout.activity_temp);
        Fragment fragment = new BackgroundFragment();
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = StringUtils.beginTransaction(fm, fm);
        // Tagging with the class name lets onActivityResult find this fragment again with
        // findFragmentByTag.
        transaction.replace(R.id.layoutFHostFragment, fragment, BackgroundFragment.class.getName());
        transaction.commit();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the low 16 bits are compared; for example 0x10C28 masks to 0xC28, which is 3112, so
        // a code carrying extra high bits still matches.
        int mRequestCode = 0xFFFF & requestCode;
        if (mRequestCode == 3112) {
            // A non-OK result or missing data leaves the activity open with no result set.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Color.WHITE is used when no color came back; the path and color are returned
                    // in an intent naming LandScapEditorActivity, and the activity closes.
                    int colorCode = data.getIntExtra("bg_color", Color.WHITE);
                    Intent intent = new Intent(this, LandScapEditorActivity.class);
                    intent.putExtra("img_path", data.getStringExtra("img_path"));
                    intent.putExtra("bg_color", colorCode);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } else {
            // Other request codes go to the hosted fragment with the masked value; nothing happens
            // if the fragment is not found.
            final BackgroundFragment backgroundFragment = (BackgroundFragment) getSupportFragmentManager().findFragmentByTag(BackgroundFragment.class.getName());
            if (backgroundFragment != null) {
                backgroundFragment.onActivityResult(mRequestCode, resultCode, data);
            }
        }
    }
}
