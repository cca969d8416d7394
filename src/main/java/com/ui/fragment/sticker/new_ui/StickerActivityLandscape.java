/*
 * Hosts a StickerMainFragment in the activity_temp layout, gives it the Bundle from the "bundle"
 * intent extra as its arguments, and tags it with its class name. A result with masked request
 * code 1712, RESULT_OK and data goes back to the caller as an Intent carrying only "img_path", and
 * the screen closes. Any other result is forwarded to the fragment found by that tag.
 */
package com.ui.fragment.sticker.new_ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bg.resumemaker.R;
import com.ui.activity.LandScapEditorActivity;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.StickerMainFragment;
import unnamed.StringUtils;

public class StickerActivityLandscape extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getIntent().getBundleExtra("bundle");
        setContentView(R.layout.activity_temp);

            StickerMainFragment stickerMainFragment = new StickerMainFragment();
            stickerMainFragment.setArguments(bundle2);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = StringUtils.g(fragmentManager, fragmentManager);
            transaction.replace(R.id.layoutFHostFragment, stickerMainFragment, StickerMainFragment.class.getName());
            transaction.commit();



    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Drops the high 16 bits that requests started from a fragment carry, so the fragment
        // receives its own code.
        int tempRequestCode = requestCode & 0xffff;
        if (tempRequestCode == 1712) {
            // A cancelled or empty result leaves this screen open with no result set.
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return;
            }


            Intent intent2 = new Intent(StickerActivityLandscape.this, LandScapEditorActivity.class);
            intent2.putExtra("img_path", intent.getStringExtra("img_path"));
            setResult(RESULT_OK, intent2);
            finish();
        } else {

        // Returns null when no fragment with this tag is attached, and the check below skips that
        // case.
        StickerMainFragment logoMainF = (StickerMainFragment) getSupportFragmentManager().findFragmentByTag(StickerMainFragment.class.getName());

            if (logoMainF != null ) {
                logoMainF.onActivityResult(tempRequestCode, resultCode, intent);
            }
        }


    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }


}
