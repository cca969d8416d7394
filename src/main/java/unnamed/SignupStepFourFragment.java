/*
 * Fragment that shows a single drawable in a zoomable image view. onCreate builds an image loader
 * and sets the toolbar title, onCreateView binds the image view and progress bar, and
 * onViewCreated starts loading the drawable through that loader with an ImageLoadCallback4 tied to
 * this fragment. It also caches the purchase flag from FontConfig and re-reads it on resume.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class SignupStepFourFragment extends BaseFragment {

    SubsamplingScaleImageView imgScale;
    ProgressBar progressBar;
    private String TAG = "ObFontHowToUseMainFragment";
    private ImageLoader imageLoader;
    private boolean isPurchase = false;

    /**
     * @param savedInstanceState Saved instance state bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which uses this loader; the fragment lifecycle runs
        // onCreate first.
        this.imageLoader = new ImageLoader(this.baseActivity);
        this.isPurchase = FontConfig.getInstance().isPurchased;
        setToolbarTitle(this.getString(ResIds.ob_font_title_install_fonts));
    }

    /**
     * @param inflater           Layout inflater instance to inflate views from xml.
     * @param container          View container - parent of our fragment view.
     * @param savedInstanceState Saved instance state bundle.
     * @return The inflated view for the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(ActivityLayoutIds.ob_font_step_custom_fragment, container, false);
        this.imgScale = inflate.findViewById(ViewIdResources.imgScale);
        this.progressBar = inflate.findViewById(ViewIdResources.progressBar);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.log();
        // Both onDestroy and onDetach clear TAG, and the null check makes the second clear a
        // no-op.
        if (TAG != null) {
            TAG = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DebugLog.log();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DebugLog.log();
        if (TAG != null) {
            TAG = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a purchase change made since the flag was last read.
        if (FontConfig.getInstance().isPurchased != this.isPurchase) {
            this.isPurchase = FontConfig.getInstance().isPurchased;
        }
    }

    /**
     * @param view               The fragment view
     * @param savedInstanceState The saved instance state bundle
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AnalyticsLogger.isActivityUsable(this.baseActivity)) {
            // Since onCreate always assigns the loader, the progress bar is hidden here only when
            // the activity check fails. Otherwise the method returns early and leaves the bar's
            // visibility unchanged.
            if (this.imageLoader != null) {
                ImageLoader loader = this.imageLoader;
                ((ImageLoader) loader).loadResource(DrawableRes.ob_font_img_custom_step_v2, new ImageLoadCallback4(this, 5), LoadPriority.NORMAL);
                return;
            }
        }
        this.progressBar.setVisibility(View.GONE);
    }
}
