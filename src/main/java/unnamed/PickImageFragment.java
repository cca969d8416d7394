/*
 * Lets the user capture or choose a photo, crops it with UCrop, and hands the cropped image back
 * to the host activity for a portrait or landscape sticker editor. Tapping the add button asks
 * Dexter for camera and storage permissions, and the static helpers show the image-source and
 * permission dialogs. onActivityResult routes camera and gallery results to lazily created
 * BackgroundTemplate pickers that report to resultListener, or starts a crop from imagePath. A
 * successful crop returns its output through openStickerEditor. The activity reference is set on
 * attach and cleared with the pickers on detach and destroy.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.bg.resumemaker.R;
import com.karumi.dexter.Dexter;
import com.ui.fragment.sticker.new_ui.StickerActivityLandscape;
import com.ui.fragment.sticker.new_ui.StickerActivityPortrait;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

public class PickImageFragment extends BaseFragment2 implements View.OnClickListener {
    private static final int REQUEST_CAMERA_IMAGE = 3111;
    private static final int REQUEST_GALLERY_IMAGE = 4222;
    /**
     * 69 is the request code UCrop uses when it starts its crop activity, so crop results arrive
     * under it.
     */
    private static final int REQUEST_U_CROP_IMAGE = 69;
    public String imagePath;
    public Activity activity;
    public BackgroundTemplate portraitPicker;
    public BackgroundTemplate landscapePicker;
    public CardView addButton;
    public LinearLayout container;
    /**
     * 1 selects the portrait editor and any other value selects landscape; onCreate replaces it
     * from the arguments.
     */
    public int orientation = 1;

    /**
     * One callback shared by both pickers, so both kinds of result reach this fragment.
     */
    public final CallbackAdapter resultListener = new CallbackAdapter(this);

    /**
     * Offers two choices, capture then choose, with DialogCallback receiving the selection; the
     * dialog is shown only while the activity is valid.
     */
    public static void showImageSourceDialog(PickImageFragment pickImageFragment) {
        pickImageFragment.getClass();
        ArrayList arrayList = new ArrayList();
        arrayList.add("Capture Image");
        arrayList.add("Choose Image");
        OptionsDialogFragment pickImageTypeDialog = OptionsDialogFragment.newInstance(arrayList);
        pickImageTypeDialog.listener = new DialogCallback(pickImageFragment, 2);
        if (AppUtils3.isContextValid(pickImageFragment.activity)) {
            Dialog oBPickImageTypeDialog = pickImageTypeDialog.createDialog(pickImageFragment.activity);
            if (oBPickImageTypeDialog != null) {
                oBPickImageTypeDialog.show();
            }
        }
    }

    /**
     * Asks the user to grant permissions in settings, with ConfirmCallback handling the two
     * buttons; as with the source dialog, it is shown only for a valid activity.
     */
    public static void showPermissionDialog(PickImageFragment pickImageFragment) {
        pickImageFragment.getClass();
        ChoiceDialog choiceDialog = ChoiceDialog.newInstance("Permission Required", "This app needs permission for you to give access to app features. You can grant them in app settings.", "GOTO SETTINGS", "Cancel");
        choiceDialog.listener = new ConfirmCallback(pickImageFragment, 3);
        if (AppUtils3.isContextValid(pickImageFragment.activity)) {
            Dialog dialog = choiceDialog.createDialog(pickImageFragment.activity);
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * Crops to PNG at quality 100, with bottom controls shown, a free aspect ratio, and accent
     * colors for the toolbar, status bar and active widgets.
     */
    public final UCrop applyCropOptions(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        options.setToolbarColor(ColorUtils.getColor(activity, R.color.colorAccent));
        options.setStatusBarColor(ColorUtils.getColor(activity, R.color.colorAccent));
        options.setActiveWidgetColor(ColorUtils.getColor(activity, R.color.colorAccent));
        options.setToolbarWidgetColor(ColorUtils.getColor(activity, R.color.color_app_font_secondary));
        return uCrop.withOptions(options);
    }

    /**
     * Crops the file at imagePath into a new PNG in app-private storage whose name carries the
     * current time, capped at 1024 x 1024. Any exception from building or starting the crop is
     * printed, and no crop starts.
     */
    public final void startCrop() {
        try {
            UCrop of = UCrop.of(Uri.parse("file://" + imagePath), Uri.fromFile(new File(activity.getFilesDir(), "U_Crop_Image_" + System.currentTimeMillis() + ".png")));
            applyCropOptions(of.withMaxResultSize(1024, 1024)).start(this.activity);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not start the editor itself. It puts the path and orientation into an intent naming the
     * editor class, sets that intent as the activity's RESULT_OK (-1) result and finishes. A null
     * or blank path, or an invalid activity, does nothing.
     */
    public final void openStickerEditor(String str) {
        if (AppUtils3.isContextValid(this.activity) && str != null && !str.trim().isEmpty()) {
            if (this.orientation == 1) {
                Intent intent = new Intent(this.activity, StickerActivityPortrait.class);
                intent.putExtra("img_path", str);
                intent.putExtra("orientation", this.orientation);
                this.activity.setResult(-1, intent);
                this.activity.finish();
                return;
            }
            Intent intent2 = new Intent(this.activity, StickerActivityLandscape.class);
            intent2.putExtra("img_path", str);
            intent2.putExtra("orientation", this.orientation);
            this.activity.setResult(-1, intent2);
            this.activity.finish();
        }
    }

    /**
     * Both message helpers show a bottom sheet anchored to container, only while the activity is
     * valid and the fragment is attached.
     */
    public final void showMessageRes(int res) {
        if (AppUtils3.isContextValid(this.activity) && isAdded()) {
            AppUtils3.showLightBottomSheet(this.activity, getString(res), this.container);
        }
    }

    public final void showMessage(String str) {
        if (AppUtils3.isContextValid(this.activity) && isAdded()) {
            AppUtils3.showLightBottomSheet(this.activity, str, this.container);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Three request codes are handled and any other returns at once; -1 is RESULT_OK and 0 is
        // RESULT_CANCELED.
        if (i != REQUEST_U_CROP_IMAGE) {
            CallbackAdapter listener = this.resultListener;
            if (i != REQUEST_CAMERA_IMAGE) {
                if (i != REQUEST_GALLERY_IMAGE) {
                    return;
                }
                // A gallery result with data goes to the picker created with mode 0, which also
                // receives imagePath as its output path.
                if (i2 == -1 && intent != null) {
                    if (this.landscapePicker == null && AppUtils3.isContextValid(this.activity)) {
                        this.landscapePicker = new BackgroundTemplate(this.activity, 0);
                        BackgroundTemplate resultCallback = this.landscapePicker;
                        resultCallback.outputPath = imagePath;
                        resultCallback.callback = listener;
                    }
                    BackgroundTemplate galleryPicker = this.landscapePicker;
                    if (galleryPicker != null) {
                        galleryPicker.submit(intent);
                    }
                } else if (i2 != 0) {
                    if (imagePath == null || imagePath.length() <= 0) {
                        showMessageRes(R.string.err_failed_to_pick_img);
                        return;
                    }
                    startCrop();
                }
            } else if (i2 == -1 && intent != null) {
                if (this.portraitPicker == null && AppUtils3.isContextValid(this.activity)) {
                    this.portraitPicker = new BackgroundTemplate(this.activity, 1);
                    BackgroundTemplate removalResultListener = this.portraitPicker;
                    removalResultListener.callback = listener;
                }
                BackgroundTemplate cameraPicker = this.portraitPicker;
                if (cameraPicker != null) {
                    cameraPicker.submit(intent);
                }
            }
        } else if (i2 == -1) {
            Uri output = UCrop.getOutput(intent);
            if (output == null) {
                return;
            }
            try {
                if (output.toString().length() > 0) {
                    openStickerEditor(output.toString());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (i2 == 96) {
            try {
                Throwable error = UCrop.getError(intent);
                if (error != null && error.getMessage() != null) {
                    error.getMessage();
                }
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Reads the inherited baseActivity after super.onAttach has run.
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() != R.id.btnAddToGallery) {
            return;
        }
        if (AppUtils3.isContextValid(this.activity)) {
            ArrayList arrayList = new ArrayList();
            arrayList.add("android.permission.CAMERA");
            // Camera is requested on every version; the legacy read permission is added only below
            // API 33 and the write permission only below API 29.
            if (Build.VERSION.SDK_INT < 33) {
                arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            if (Build.VERSION.SDK_INT < 29) {
                arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            // PermissionListener decides what follows the result, and onSameThread delivers the
            // callbacks on the calling thread.
            Dexter.withContext(this.activity).withPermissions(arrayList).withListener(new PermissionListener(this, 5)).withErrorListener(new DefaultEncoder(27)).onSameThread().check();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is missing, which selects landscape even though the
            // field starts at 1.
            this.orientation = arguments.getInt("orientation");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.sticker_fragment_pick_image, viewGroup, false);
        this.addButton = (CardView) inflate.findViewById(R.id.btnAddToGallery);
        return inflate;
    }

    @Override
    public final void onDestroy() {
        // Drops the activity and both pickers, so the fragment keeps no activity reference once
        // destroyed; onDetach repeats this for the detach path.
        super.onDestroy();
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.portraitPicker != null) {
            this.portraitPicker = null;
        }
        if (this.landscapePicker != null) {
            this.landscapePicker = null;
        }
    }

    @Override
    public final void onDestroyView() {
        // Clears the button's listener and reference along with the view; onViewCreated sets them
        // again for a new view.
        super.onDestroyView();
        CardView cardView = this.addButton;
        if (cardView != null) {
            cardView.setOnClickListener(null);
            this.addButton = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.portraitPicker != null) {
            this.portraitPicker = null;
        }
        if (this.landscapePicker != null) {
            this.landscapePicker = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Relies on onCreateView having found btnAddToGallery in the inflated layout.
        this.addButton.setOnClickListener(this);
    }
}
