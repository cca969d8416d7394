/*
 * Shows a screen of five images, each loaded from a drawable resource and given a
 * HowToUseClickListener with its own code from 0 to 4. onCreateView binds the images, and
 * onViewCreated, which runs after it, loads the drawables and attaches the listeners.
 * openSubHowToUseFragment starts ObFontBaseFragmentActivity with the chosen number in the
 * EXTRA_FRAGMENT_SIGNUP extra. isPurchase mirrors FontConfig's isCacheEnabled: it is read in
 * onCreate and refreshed on each resume.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.talrono.obfontpicker.ui.activity.ObFontBaseFragmentActivity;

public class HowToUseFragment extends BaseFragment {
    private ImageView imgDownloadNewFont, imgInstallYouOwn, imgGboard, imgSamsung, imgSwift;
    private String TAG = "ObFontHowToUseMainFragment";
    private ImageLoader imageLoader;
    /**
     * Snapshot of FontConfig.isCacheEnabled, taken in onCreate and updated in onResume whenever it
     * has changed.
     */
    private boolean isPurchase = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader is built from baseActivity here, before any view exists, so onViewCreated can
        // use it.
        imageLoader = new ImageLoader(baseActivity);
        isPurchase = FontConfig.getInstance().isCacheEnabled;
        setToolbarTitle(getString(ResIds.ob_font_title_how_to_use));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(ActivityLayoutIds.ob_font_how_to_use_main_fragment, container, false);

        imgDownloadNewFont = rootView.findViewById(ViewIdResources.imgDownloadNewFont);
        imgInstallYouOwn = rootView.findViewById(ViewIdResources.imgInstallYouOwn);
        imgGboard = rootView.findViewById(ViewIdResources.imgGboard);
        imgSamsung = rootView.findViewById(ViewIdResources.imgSamsung);
        imgSwift = rootView.findViewById(ViewIdResources.imgSwift);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.der();
        if (TAG != null)
            TAG = null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DebugLog.der();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        DebugLog.der();
        if (TAG != null)
            TAG = null;
    }


    @Override
    public void onResume() {
        super.onResume();

        if (FontConfig.getInstance().isCacheEnabled != isPurchase) {
            isPurchase = FontConfig.getInstance().isCacheEnabled;
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listeners below are attached even when imageLoader is null, so all five image views
        // must exist in the inflated layout.
        if (imageLoader != null) {
            ((ImageLoader) imageLoader).loadDrawable(imgDownloadNewFont, DrawableRes.ob_font_img_download);
            ((ImageLoader) imageLoader).loadDrawable(imgInstallYouOwn, DrawableRes.ob_font_img_custom);
            ((ImageLoader) imageLoader).loadDrawable(imgGboard, DrawableRes.ob_font_img_gboard);
            ((ImageLoader) imageLoader).loadDrawable(imgSamsung, DrawableRes.ob_font_img_samsung);
            ((ImageLoader) imageLoader).loadDrawable(imgSwift, DrawableRes.ob_font_img_swift);
        }

        imgDownloadNewFont.setOnClickListener(new HowToUseClickListener(this, 3));

        imgInstallYouOwn.setOnClickListener(new HowToUseClickListener(this, 4));

        imgGboard.setOnClickListener(new HowToUseClickListener(this, 0));

        imgSamsung.setOnClickListener(new HowToUseClickListener(this, 1));

        imgSwift.setOnClickListener(new HowToUseClickListener(this, 2));
    }

    /**
     * Does nothing unless AnalyticsLogger.isAlive reports the base activity as usable; the started
     * activity receives the number in the EXTRA_FRAGMENT_SIGNUP extra.
     */
    public void openSubHowToUseFragment(int fragmentNumber) {
        if (AnalyticsLogger.isAlive(baseActivity)) {
            Intent intent = new Intent(baseActivity, ObFontBaseFragmentActivity.class);
            intent.putExtra("EXTRA_FRAGMENT_SIGNUP", fragmentNumber);
            baseActivity.startActivity(intent);
        }
    }

}
