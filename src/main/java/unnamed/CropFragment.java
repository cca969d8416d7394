/*
 * Fragment offering aspect and shape crop actions for a sticker image, with one set of controls in
 * portrait and another in landscape. onCreateView looks up the controls for the current
 * orientation. onViewCreated hands this fragment and preference values to the ShapeCropManager
 * singleton and wires click listeners to the same controls. onClick forwards aspect crops to the
 * StickerEditListener callback or starts the shape cropper. The cropped-shape path comes back
 * through onActivityResult to the callback and to DebugLog.stickerImagePath, which also feeds the
 * next shape crop, and lifecycle teardown drops the listeners, views, activity and callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.bg.resumemaker.R;
import com.ui.activity.BaseFragmentActivity;

public class CropFragment
        extends BaseFragment2
        implements View.OnClickListener {

    public Activity activity;
    public ImageView aspectCropButton;
    public ImageView shapeCropButton;
    public ImageView cancelButton;
    /**
     * Receives crop requests and results; while it is null, aspect clicks and shape results are
     * ignored.
     */
    public StickerEditListener callback;
    public LinearLayout aspectCropLayout;
    public LinearLayout shapeCropLayout;

    /**
     * Starts BaseFragmentActivity with come_from=font in a nested bundle and EXTRA_FRAGMENT_SIGNUP
     * set to 3. It is skipped while the fragment is detached or has no activity, since the Intent
     * needs a Context.
     */
    public final void openFontActivity() {
        if (this.activity != null && this.isAdded()) {
            Intent intent = new Intent((Context)this.activity, BaseFragmentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("come_from", "font");
            intent.putExtra("bundle", bundle);
            intent.putExtra("EXTRA_FRAGMENT_SIGNUP", 3);
            this.startActivity(intent);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only the exact request and result code pair shown; anything else is ignored
        // after the superclass call.
        if (requestCode == 1712 && resultCode == 31122018) {
            if (intent != null && intent.hasExtra("CSHAPE_PATH")) {
                String path = intent.getStringExtra("CSHAPE_PATH");
                if (this.callback != null) {
                    // The path goes through BitmapSaver.toFileUri both for the callback and for
                    // DebugLog.stickerImagePath, which the shape-crop buttons read on their next
                    // click.
                    this.callback.onShapeCropped(BitmapSaver.toFileUri(path));
                    DebugLog.stickerImagePath = BitmapSaver.toFileUri(path);
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Portrait and landscape controls with the same role share one branch body; a null
        // callback breaks out of the switch and nothing happens.
        switch (view.getId()) {

            case R.id.btnShapeCrop: {
                // The path held in DebugLog.stickerImagePath at click time is copied into the
                // manager before the cropper opens.
                ShapeCropManager.getInstance().imagePath = DebugLog.stickerImagePath;
                ShapeCropManager.openShapeCropper(this);
                return;
            }
            case R.id.btnLayShapeCrop: {
                ShapeCropManager.getInstance().imagePath = DebugLog.stickerImagePath;
                ShapeCropManager.openShapeCropper(this);
                return;
            }
            case R.id.btnLayAspectCrop: {
                if (this.callback == null) break;
                this.callback.onAspectCropClick();
                return;
            }
            case R.id.btnAspectCrop: {
                if (this.callback == null) break;
                this.callback.onAspectCropClick();
                return;
            }
            case R.id.btnLandCancel: {
                try {
                    FragmentManager fragmentManager = this.getFragmentManager();
                    // Pops the top back stack entry only if the fragment manager exists and has
                    // one; any exception is printed rather than propagated.
                    boolean hasBackStack = fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0;
                    if (hasBackStack) {
                        fragmentManager.popBackStack();
                        return;
                    }
                    this.getChildFragmentManager().getBackStackEntryCount();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if ((bundle = this.getArguments()) != null) {
            bundle.getString("sticker_path");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.sticker_crop_fragment, viewGroup, false);
        try {
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Portrait finds the two layout
            // buttons and returns early, while landscape finds the three image buttons instead.
            if (this.getResources().getConfiguration().orientation == 1) {
                this.aspectCropLayout = (LinearLayout) view.findViewById(R.id.btnLayAspectCrop);
                this.shapeCropLayout = (LinearLayout) view.findViewById(R.id.btnLayShapeCrop);
                return view;
            }
            this.cancelButton = (ImageView) view.findViewById(R.id.btnLandCancel);
            this.aspectCropButton = (ImageView) view.findViewById(R.id.btnAspectCrop);
            this.shapeCropButton = (ImageView) view.findViewById(R.id.btnShapeCrop);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        // Releases the activity and callback so neither outlives the fragment.
        super.onDestroy();
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.callback != null) {
            this.callback = null;
        }
    }

    @Override
    public final void onDestroyView() {
        // Unregisters listeners and drops view references so this fragment does not hold the
        // destroyed view hierarchy; the layouts are also emptied of their children.
        super.onDestroyView();
        if (this.aspectCropButton != null) {
            this.aspectCropButton.setOnClickListener(null);
            this.aspectCropButton = null;
        }
        if (this.shapeCropButton != null) {
            this.shapeCropButton.setOnClickListener(null);
            this.shapeCropButton = null;
        }
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(null);
            this.cancelButton = null;
        }
        if (this.aspectCropLayout != null) {
            this.aspectCropLayout.setOnClickListener(null);
            this.aspectCropLayout.removeAllViews();
            this.aspectCropLayout = null;
        }
        if (this.shapeCropLayout != null) {
            this.shapeCropLayout.setOnClickListener(null);
            this.shapeCropLayout.removeAllViews();
            this.shapeCropLayout = null;
        }
    }

    @Override
    public final void onDetach() {
        // Clears the same references as onDestroy, so whichever runs second finds them already
        // null.
        super.onDetach();
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.callback != null) {
            this.callback = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        String cropConfig = PrefsManager2.getInstance().getCropConfig();
        ShapeCropManager shapeCropManager = ShapeCropManager.getInstance();
        // Shares the crop config, this fragment and the stored crop option with the singleton
        // before any click can open the shape cropper.
        shapeCropManager.sessionToken = cropConfig;
        shapeCropManager.cropFragment = this;
        shapeCropManager.isPurchased = PrefsManager2.getInstance().getCropOption();
        // This must test orientation the same way onCreateView does, because each branch attaches
        // listeners only to the views found for that orientation; the others stay null.
        if (this.getResources().getConfiguration().orientation == 1) {
            this.aspectCropLayout.setOnClickListener(this);
            this.shapeCropLayout.setOnClickListener(this);
            return;
        }
        this.cancelButton.setOnClickListener(this);
        this.aspectCropButton.setOnClickListener(this);
        this.shapeCropButton.setOnClickListener(this);
    }
}
