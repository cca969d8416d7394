/*
 * Shows one guide picture in a SubsamplingScaleImageView, which loads it asynchronously while a
 * progress bar covers the wait. Views are found in onCreateView, and the listener and image are
 * set in onViewCreated. The view references are cleared in onDestroyView, so events that arrive
 * later find null and do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * How-to-use step of the font picker (code 3) that shows the zoomable guide picture for
 * downloading new fonts; the progress bar stays until the picture is ready or fails.
 */
public class SignupStepThreeFragment extends BaseFragment {

    SubsamplingScaleImageView imgScale;
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set in onCreate, before the view exists.
        setToolbarTitle(this.getString(ResIds.ob_font_title_how_to_use));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(ActivityLayoutIds.ob_font_step_custom_fragment, container, false);
        this.imgScale = inflate.findViewById(ViewIdResources.imgScale);
        this.progressBar = inflate.findViewById(ViewIdResources.progressBar);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the host activity is not usable the picture is never loaded, so the spinner is
        // hidden here instead of waiting for a callback that would never come.
        if (!AnalyticsLogger.isActivityUsable(this.baseActivity)) {
            this.progressBar.setVisibility(View.GONE);
            return;
        }
        // Set before setImage so both outcomes of the first load are caught.
        this.imgScale.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onReady() {
                // Null after onDestroyView, so a late event does not touch a destroyed view.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onImageLoadError(Exception e) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // Loads a drawable resource, not a file; the view decodes it off the main thread and
        // reports back through the listener above.
        this.imgScale.setImage(ImageSource.resource(DrawableRes.ob_font_img_download_step_v2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.imgScale = null;
        this.progressBar = null;
    }
}
