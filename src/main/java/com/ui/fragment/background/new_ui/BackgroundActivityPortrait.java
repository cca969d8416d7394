/*
 * Hosts a BackgroundFragment and turns its result into a result for the caller, choosing the
 * portrait or landscape editor by the returned orientation. onCreate passes the launching intent's
 * "bundle" extra to the fragment as its arguments and adds the fragment tagged with its class
 * name. onActivityResult handles the masked request code 3112 itself and forwards any other code
 * to that tagged fragment.
 */
package com.ui.fragment.background.new_ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bg.resumemaker.R;
import com.ui.activity.EditorActivity;
import com.ui.activity.LandScapEditorActivity;

import unnamed.BackgroundFragment;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.StringUtils;

public class BackgroundActivityPortrait extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        setContentView(R.layout.activity_temp);
        Fragment fragment = new BackgroundFragment();
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = StringUtils.beginTransaction(fm, fm);
        // The class-name tag is what onActivityResult uses to find this fragment with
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
        // Masking keeps only the low 16 bits, so for example 0x10C28 becomes 0xC28, which equals
        // 3112 and takes the first branch.
        int mRequestCode = 0xFFFF & requestCode;
        if (mRequestCode == 3112) {
            // A non-OK result or missing data sets no result and keeps the activity open.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A missing orientation extra counts as 1, and a missing color as Color.WHITE.
                    int orientation = data.getIntExtra("orientation", 1);
                    int colorCode = data.getIntExtra("bg_color", Color.WHITE);
                    // Orientation 1 targets EditorActivity, and any other value, for example 2,
                    // targets LandScapEditorActivity; both intents carry the image path, color and
                    // orientation, and the activity finishes after setting the result.
                    if (orientation == 1) {
                        Intent intent;
                        intent = new Intent(this, EditorActivity.class);
                        intent.putExtra("img_path", data.getStringExtra("img_path"));
                        intent.putExtra("bg_color", colorCode);
                        intent.putExtra("orientation", orientation);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent;
                        intent = new Intent(this, LandScapEditorActivity.class);
                        intent.putExtra("img_path", data.getStringExtra("img_path"));
                        intent.putExtra("bg_color", colorCode);
                        intent.putExtra("orientation", orientation);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        } else {
            // Other request codes are forwarded with the masked value; if the fragment cannot be
            // found, the result is dropped.
            final BackgroundFragment backgroundFragment = (BackgroundFragment) getSupportFragmentManager().findFragmentByTag(BackgroundFragment.class.getName());
            if (backgroundFragment != null) {
                backgroundFragment.onActivityResult(mRequestCode, resultCode, data);
            }
        }
    }
}
