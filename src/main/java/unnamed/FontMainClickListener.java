/*
 * Click handler for the font picker's main activity, with the action chosen by kind. Kind 0 resets
 * navigationState and calls goAhead. Kind 1 sets up the view pager directly on API 33 and above
 * and requests storage permission below that. Kind 2 and every other kind launch a screen only
 * while adLoaded is false, set it first, and post an ActionRunnable 500 ms later. They then clear
 * the download fragment's search whether or not anything was launched.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.talrono.obfontpicker.ui.activity.ObFontBaseFragmentActivity;
import com.talrono.obfontpicker.ui.activity.ObFontMainActivity;

public final class FontMainClickListener implements View.OnClickListener {
    public final ObFontMainActivity activity;
    public final int kind;


    public FontMainClickListener(ObFontMainActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        ObFontMainActivity fontMainActivity = this.activity;
        switch (this.kind)
        {
            case 0:
                fontMainActivity.navigationState = 0;
                fontMainActivity.goAhead();
                return;
            case 1:
                // On API 33 and above no storage permission is requested; the grant button is
                // hidden (GONE) and the pager is built at once.
                if (Build.VERSION.SDK_INT >= 33) {
                    View grantContainer = fontMainActivity.btnGrantPermission;
                    if (grantContainer != null) {
                        grantContainer.setVisibility(8);
                    }
                    fontMainActivity.setupViewPager(fontMainActivity.viewPager);
                } else {
                    String tag = ObFontMainActivity.TAG;
                    fontMainActivity.requestStoragePermission();
                }
                return;
            case 2:
                // adLoaded is set before launching, so further taps while it stays true skip the
                // launch and only clear the search.
                if (!fontMainActivity.adLoaded) {
                    fontMainActivity.adLoaded = true;
                    FontConfig.getInstance();
                    FontConfig.openFontPicker(fontMainActivity);
                    // The ActionRunnable is given this listener and the number 12 here and 13 in
                    // the other launch branch.
                    new Handler().postDelayed(new ActionRunnable(this, 12), 500L);
                }
                ObFontDownloadFragment searchFragment = fontMainActivity.downloadFragment;
                if (searchFragment != null) {
                    searchFragment.clearSearch();
                }
                return;
            default:
                if (!fontMainActivity.adLoaded) {
                    fontMainActivity.adLoaded = true;
                    // A failed startActivity is caught and printed; adLoaded stays true and the
                    // delayed runnable is still posted.
                    try {
                        Intent intent = new Intent(fontMainActivity, ObFontBaseFragmentActivity.class);
                        intent.putExtra("EXTRA_FRAGMENT_SIGNUP", 8);
                        fontMainActivity.startActivity(intent);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    new Handler().postDelayed(new ActionRunnable(this, 13), 500L);
                }
                ObFontDownloadFragment searchFragment2 = fontMainActivity.downloadFragment;
                if (searchFragment2 != null) {
                    searchFragment2.clearSearch();
                }
        }
    }
}
