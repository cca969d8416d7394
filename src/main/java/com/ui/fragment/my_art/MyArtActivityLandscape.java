/*
 * Hosts a ToggleController fragment in the activity_temp layout and gives it the Bundle from the
 * "bundle" intent extra as its arguments. Results are sorted by masked request code. Code 1712
 * with RESULT_OK and data sends "img_path" back to the caller in a new Intent and closes the
 * screen. Any other code goes to the hosted fragment, found again by the class-name tag it was
 * added with.
 */
package com.ui.fragment.my_art;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bg.resumemaker.R;
import com.ui.activity.LandScapEditorActivity;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.StringUtils;
import unnamed.ToggleController;

public class MyArtActivityLandscape extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Null when the caller sent no "bundle" extra; the fragment then gets null arguments.
        Bundle bundle2 = getIntent().getBundleExtra("bundle");
        setContentView(R.layout.activity_temp);
        create_Fragment_with_toggle(bundle2);


    }

    private void create_Fragment_with_toggle(Bundle bundle) {

        ToggleController toggleController = new ToggleController();
        toggleController.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = StringUtils.g(fragmentManager, fragmentManager);
        // The class name doubles as the tag, which is how onActivityResult finds this fragment
        // again.
        transaction.replace(R.id.layoutFHostFragment, toggleController, ToggleController.class.getName());
        transaction.commit();

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Keeps the low 16 bits, because requests started from a fragment come back with the
        // fragment's index in the high bits. For example, 65536 + 1712 = 67248 masks back to 1712.
        int tempRequestCode = requestCode & 0xffff;
        if (tempRequestCode == 1712) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return;
            }


            Intent intent2 = new Intent(MyArtActivityLandscape.this, LandScapEditorActivity.class);
            intent2.putExtra("img_path", intent.getStringExtra("img_path"));
            setResult(RESULT_OK, intent2);
            finish();
        } else {

            ToggleController logoMainF = new ToggleController();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(logoMainF.getClass().getName());
            if (fragment != null && fragment instanceof ToggleController) {
                fragment.onActivityResult(tempRequestCode, resultCode, intent);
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
