/*
 * Lets the user choose a colour, a transparent background, or an image from the gallery or camera
 * that is then cropped with UCrop. The two add buttons first go through a Dexter
 * runtime-permission check, except the gallery on Android 13 and up. openGallery or openCamera
 * then builds a BackgroundTemplate picker that reports through the shared pickListener. Picker and
 * crop results return through onActivityResult. Colour choices and finished crops end in
 * returnResult, which hands colour, image path and orientation back as the activity result and
 * finishes the activity. The activity and picker references are cleared in onDestroy and onDetach,
 * and the view references in onDestroyView.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;

import com.bg.resumemaker.R;
import com.karumi.dexter.Dexter;
import com.ui.fragment.background.new_ui.BackgroundActivityLandscape;
import com.ui.fragment.background.new_ui.BackgroundActivityPortrait;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

public class BackgroundImagePickerFragment extends BaseFragment2
        implements View.OnClickListener {

    /**
     * Any value other than 1 sends returnResult to the landscape activity; onCreate overwrites it
     * from the arguments, where a missing key reads as 0.
     */
    public int orientation = 1;
    public CardView btnAddToGallery, btnAddToCamera;
    public LinearLayout btnTransparentColor, btnCustomColor, btnRedColor,
            btnOrangeColor, btnYellowColor, btnLimeColor, btnTurquoiseColor,
            btnNavyColor, btnSkyBlueColor, btnPurpleColor, btnBrownColor, btnSandColor;
    public LinearLayout messageContainer;
    public BackgroundTemplate galleryPicker;
    public BackgroundTemplate cameraPicker;
    /**
     * Read from the arguments and passed to cropImage as the crop aspect ratio; both stay 0 when
     * the arguments lack them.
     */
    public float sampleWidth, sampleHeight;
    /**
     * Set by openCamera to the path that takePicture returns; the camera branch of
     * onActivityResult reuses it to rebuild the picker or to start a crop, and cropImage reads it
     * as the crop source.
     */
    public String imagePath;
    // 0 = gallery, 1 = camera
    public int pickSource = 0;
    /**
     * Copied from the base class in onAttach and set to null in onDestroy and onDetach, which is
     * why most methods check AppUtils3.isActivityAlive before using it.
     */
    public Activity activity;

    /**
     * One listener bound to this fragment is shared by both pickers, including pickers rebuilt in
     * onActivityResult, so results from either source reach the same handler.
     */
    public final QueryProductDetailsRequest pickListener = new QueryProductDetailsRequest(this);

    /**
     * Builds a two-button ChoiceDialog whose CallbackAdapter is bound to the given fragment, and
     * shows it only when the fragment's activity is alive and createDialog returns a dialog;
     * otherwise nothing appears.
     */
    public static void showSettingsDialog(@NonNull final BackgroundImagePickerFragment imagePickerFragment) {
        final ChoiceDialog choiceDialog = ChoiceDialog.newInstance(
                "Permission Required",
                "This app needs permission for you to give access to app features. You can grant them in app settings.",
                "GOTO SETTINGS", "Cancel");

        choiceDialog.listener = new CallbackAdapter(imagePickerFragment);

        if (AppUtils3.isActivityAlive(imagePickerFragment.activity)) {
            Dialog d = choiceDialog.createDialog(imagePickerFragment.activity);
            if (d != null) {
                d.show();
            }
        }
    }

    /**
     * Starts a UCrop session on imagePath with a ux:uy starting aspect ratio and output capped at
     * 1024 by 1024; the result returns to onActivityResult under UCrop.REQUEST_CROP. Web URLs go
     * through AppUtils3.ensureHttpPrefix and anything else through BitmapSaver.toFileUri. Both
     * crop into a new PNG in the app's files directory, named with the current time in
     * milliseconds so each call gets its own file. Any Throwable, including one from a null
     * imagePath, is only printed, and then no crop screen opens.
     */
    public final void cropImage(final float ux, final float uy) {

        try {

            // Prepare source and destination Uri //
            Uri src, dest;

            if (imagePath.startsWith("https://") || imagePath.startsWith("http://")) {

                src = Uri.parse(AppUtils3.ensureHttpPrefix(imagePath));
                dest = Uri.fromFile(new File(activity.getFilesDir(), "U_Crop_Image_" + System.currentTimeMillis() + ".png"));

            } else {

                src = Uri.parse(BitmapSaver.toFileUri(imagePath));
                dest = Uri.fromFile(new File(activity.getFilesDir(), "U_Crop_Image_" + System.currentTimeMillis() + ".png"));

            }

            if (src != null && dest != null) {
                // Start crop on success //
                UCrop crop = applyCropOptions(UCrop.of(src, dest)
                        .withMaxResultSize(1024, 1024));
                crop.withAspectRatio(ux, uy);
                crop.start(activity);
            }

        } catch (Throwable e) {

            e.printStackTrace();

        }

    }

    // Apply crop options //
    public final UCrop applyCropOptions(UCrop uCrop) {

        // Output is PNG at quality 100. Free-style cropping lets the user resize the frame away
        // from the aspect ratio set in cropImage. Toolbar, status bar and widget colours come from
        // the app's accent and secondary-font colour resources.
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
     * Opens the camera only when the activity is alive and the device reports FEATURE_CAMERA;
     * otherwise it shows a bottom-sheet message. The picker is built with type 0 and kept in
     * cameraPicker, and the path from takePicture is kept in imagePath for onActivityResult. Any
     * Throwable is wrapped in a new Throwable with a prefixed message and passed to
     * AppUtils3.recordException2 instead of propagating.
     */
    public final void openCamera() {

        try {

            if (AppUtils3.isActivityAlive(activity)) {

                boolean gotCamera = activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);

                if (gotCamera) {

                    cameraPicker = new BackgroundTemplate(activity, 0);
                    cameraPicker.callback = pickListener;
                    cameraPicker.generateMetadata = false;
                    cameraPicker.generateThumbnails = false;
                    imagePath = cameraPicker.takePicture();

                } else {

                    showMessage("Your device doesn't support camera");

                }

            }

        } catch (Throwable e) {

            String msg = "Permission Grant Issue Resolve By Try/ Catch : " + e;
            AppUtils3.recordException2(new Throwable(msg));

        }

    }

    /**
     * Finishes the host activity with RESULT_OK and an Intent carrying img_path, bg_color and
     * orientation. Orientation 1 targets the portrait activity class and any other value the
     * landscape one; the extras are identical in both. Callers pass an empty path with a colour,
     * or -1 as the colour with a cropped image URI. Nothing happens when the activity is not
     * alive.
     */
    public final void returnResult(final int bgColor, final String imagePath) {

        if (AppUtils3.isActivityAlive(activity)) {

            if (orientation == 1) {

                Intent intent = new Intent(activity, BackgroundActivityPortrait.class);
                intent.putExtra("img_path", imagePath);
                intent.putExtra("bg_color", bgColor);
                intent.putExtra("orientation", orientation);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();

            } else {

                Intent intent = new Intent(activity, BackgroundActivityLandscape.class);
                intent.putExtra("img_path", imagePath);
                intent.putExtra("bg_color", bgColor);
                intent.putExtra("orientation", orientation);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();

            }

        }

    }

    /**
     * Builds a fresh gallery picker of type 1 with metadata and thumbnail generation turned off
     * and starts the pick; the result arrives in onActivityResult. Does nothing when the activity
     * is not alive.
     */
    public final void openGallery() {

        if (AppUtils3.isActivityAlive(activity)) {

            galleryPicker = new BackgroundTemplate(activity, 1);
            galleryPicker.callback = pickListener;
            galleryPicker.generateMetadata = false;
            galleryPicker.generateThumbnails = false;
            galleryPicker.pickImage();

        }

    }

    /**
     * Shows the text in a light bottom sheet tied to messageContainer, but only while the activity
     * is alive and the fragment is added.
     */
    public final void showMessage(final String message) {

        if (AppUtils3.isActivityAlive(activity) && isAdded()) {

            AppUtils3.showLightBottomSheet(activity, message, messageContainer);

        }

    }

    /**
     * Resolves a string resource first; getString needs an attached fragment, which the isAdded
     * check ensures.
     */
    public final void showMessageResource(@StringRes int stringRes) {

        if (AppUtils3.isActivityAlive(activity) && isAdded()) {

            AppUtils3.showLightBottomSheet(activity, getString(stringRes), messageContainer);

        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Three request codes are handled; any other is ignored after the superclass call.
        switch (requestCode) {

            case UCrop.REQUEST_CROP:

                // A successful crop returns its output URI as the image with colour -1, which
                // finishes the activity; a null or empty URI returns nothing, and the screen stays
                // open.
                if (resultCode == Activity.RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        try {
                            if (resultUri.toString().length() > 0) {
                                returnResult(-1, resultUri.toString());
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    try {
                        final Throwable cropError = UCrop.getError(data);
                        if (cropError != null && cropError.getMessage() != null) {
                            cropError.getMessage();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                break;

            // gallery pick result
            case 3111:

                // The gallery picker is null if onDestroy or onDetach cleared it after openGallery
                // ran, so it is rebuilt with the shared listener before the result is submitted.
                // If the activity is not alive and no picker exists, the result is dropped.
                if (resultCode == Activity.RESULT_OK && data != null) {

                    if (galleryPicker == null && AppUtils3.isActivityAlive(activity)) {
                        galleryPicker = new BackgroundTemplate(activity, 1);
                        galleryPicker.callback = pickListener;
                    }

                    if (galleryPicker != null) {
                        galleryPicker.submit(data);
                    }

                }

                break;

            // camera capture result
            case 4222:

                // As in the gallery case, a missing camera picker is rebuilt, and its outputPath
                // is restored from the path openCamera stored in imagePath.
                if (resultCode == Activity.RESULT_OK && data != null) {

                    if (cameraPicker == null && AppUtils3.isActivityAlive(activity)) {
                        cameraPicker = new BackgroundTemplate(activity, 0);
                        cameraPicker.outputPath = this.imagePath;
                        cameraPicker.callback = pickListener;
                    }

                    if (cameraPicker != null) {
                        cameraPicker.submit(data);
                    }

                } else if (resultCode != Activity.RESULT_CANCELED) {

                    // Reached for any result code other than cancel that lacks the OK-plus-Intent
                    // pair, such as RESULT_OK with a null Intent. A stored imagePath is then
                    // cropped directly with the sample aspect ratio; otherwise an error message is
                    // shown.
                    if (imagePath != null && imagePath.length() > 0) {
                        cropImage(sampleWidth, sampleHeight);
                    } else {
                        showMessageResource(R.string.err_failed_to_pick_img);
                    }

                }

                break;

        }

    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // Copies the base class's baseActivity after super.onAttach has run; the rest of the class
        // uses this field rather than the Context argument.
        super.onAttach(context);
        activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {

        // The two add buttons run a permission check first, the swatch buttons call returnResult,
        // and the custom button opens a colour picker dialog.
        switch (view.getId()) {

            case R.id.btnAddToGallery:

                // pickSource is recorded before any permission request. On Android 13 and up no
                // runtime permission is requested here, and the switch on pickSource opens the
                // gallery directly.
                pickSource = 0;
                if (AppUtils3.isActivityAlive(activity)) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        switch (pickSource) {
                            case 0:
                                openGallery();
                                break;
                            case 1:
                                openCamera();
                                break;
                        }

                    } else {

                        // Older releases need READ_EXTERNAL_STORAGE, and releases before Android
                        // 10 also need WRITE_EXTERNAL_STORAGE. Dexter checks them on the calling
                        // thread and reports to a CameraPermissionListener bound to this fragment
                        // with argument 1.
                        ArrayList<String> permissions = new ArrayList<>();

                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }

                        Dexter.withContext(activity)
                                .withPermissions(permissions)
                                .withListener(new CameraPermissionListener(
                                        this,
                                        1))
                                .withErrorListener(new DefaultEncoder(26))
                                .onSameThread()
                                .check();
                    }

                }
                break;


            case R.id.btnAddToCamera:

                pickSource = 1;

                if (AppUtils3.isActivityAlive(activity)) {

                    // The camera always needs CAMERA; READ_EXTERNAL_STORAGE is added below Android
                    // 13 and WRITE_EXTERNAL_STORAGE below Android 10, so on Android 9 the request
                    // holds three permissions and on Android 13 just one.
                    ArrayList<String> permissions = new ArrayList<>();
                    permissions.add(Manifest.permission.CAMERA);

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                    Dexter.withContext(activity)
                            .withPermissions(permissions)
                            .withListener(new CameraPermissionListener(
                                    this,
                                    0))
                            .withErrorListener(new DefaultEncoder(25))
                            .onSameThread()
                            .check();


                }

                break;

            case R.id.btnTransparentColor:
                // Colour 0 is fully transparent in ARGB and is sent with an empty image path.
                returnResult(0, "");
                break;

            case R.id.btnCustomColor:

                try {

                    // The dialog opens only while attached, cannot be cancelled, and reports
                    // through a DialogCallback bound to this fragment; any failure while creating
                    // or showing it is printed and ignored.
                    if (AppUtils3.isActivityAlive(activity) && isAdded()) {

                        ColorPickerDialog cpd = ColorPickerDialog.create(activity, ColorPickerDialog.lightTheme);

                        if (cpd != null) {

                            cpd.listener = (new DialogCallback(this, 1));
                            cpd.setCancelable(false);
                            cpd.sentinel = DebugLog.SENTINEL;
                            cpd.show();

                        }

                    }


                } catch (Throwable e) {

                    e.printStackTrace();

                }

                break;

            case R.id.btnRedColor:
                returnResult(Color.parseColor(""), "");
                break;

            case R.id.btnOrangeColor:
                returnResult(Color.parseColor(""), "");
                break;

            case R.id.btnYellowColor:
                returnResult(Color.parseColor(""), "");
                break;

            case R.id.btnLimeColor:
                returnResult(Color.parseColor(""), "");
                break;

            case R.id.btnTurquoiseColor:
                returnResult(Color.parseColor(""), "");
                break;

            case R.id.btnNavyColor:
                returnResult(Color.parseColor(""), "");
                break;

            case R.id.btnSkyBlueColor:
                returnResult(Color.parseColor(""), "");
                break;

            case R.id.btnPurpleColor:
                returnResult(Color.parseColor(""), "");
                break;

            case R.id.btnBrownColor:
                returnResult(Color.parseColor(""), "");
                break;

            case R.id.btnSandColor:
                returnResult(Color.parseColor(""), "");
                break;

            default:
                break;

        }

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults stand: orientation 1 and sample size 0 by 0. With
        // arguments, a missing key reads as 0, so orientation becomes 0 and returnResult takes the
        // landscape branch.
        Bundle bdl = getArguments();
        if (bdl != null) {
            orientation = bdl.getInt("orientation");
            sampleWidth = bdl.getFloat("sample_width");
            sampleHeight = bdl.getFloat("sample_height");
        }
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Inflates without attaching to the container, as a Fragment view must be, and only looks
        // up the buttons; their listeners are attached in onViewCreated.
        View view = inflater.inflate(
                R.layout.background_fragment_pick_image, container, false);

        btnSandColor = view.findViewById(R.id.btnSandColor);
        btnBrownColor = view.findViewById(R.id.btnBrownColor);
        btnPurpleColor = view.findViewById(R.id.btnPurpleColor);
        btnSkyBlueColor = view.findViewById(R.id.btnSkyBlueColor);
        btnNavyColor = view.findViewById(R.id.btnNavyColor);
        btnTurquoiseColor = view.findViewById(R.id.btnTurquoiseColor);
        btnLimeColor = view.findViewById(R.id.btnLimeColor);
        btnYellowColor = view.findViewById(R.id.btnYellowColor);
        btnOrangeColor = view.findViewById(R.id.btnOrangeColor);
        btnRedColor = view.findViewById(R.id.btnRedColor);
        btnCustomColor = view.findViewById(R.id.btnCustomColor);
        btnTransparentColor = view.findViewById(R.id.btnTransparentColor);
        btnAddToGallery = view.findViewById(R.id.btnAddToGallery);
        btnAddToCamera = view.findViewById(R.id.btnAddToCamera);

        return view;
    }

    @Override
    public final void onDestroy() {
        // Drops the activity and picker references; a result delivered after this rebuilds a
        // picker in onActivityResult only if the activity check passes.
        super.onDestroy();
        if (activity != null) {
            activity = null;
        }
        if (galleryPicker != null) {
            galleryPicker = null;
        }
        if (cameraPicker != null) {
            cameraPicker = null;
        }
    }

    @Override
    public final void onDestroyView() {
        // Unregisters this fragment from each button and drops the references so the fragment does
        // not hold the destroyed view hierarchy; onCreateView and onViewCreated set them again for
        // a new view.
        super.onDestroyView();
        if (btnAddToGallery != null) {
            btnAddToGallery.setOnClickListener(null);
            btnAddToGallery = null;
        }
        if (btnAddToCamera != null) {
            btnAddToCamera.setOnClickListener(null);
            btnAddToCamera = null;
        }
        if (btnTransparentColor != null) {
            btnTransparentColor.setOnClickListener(null);
            btnTransparentColor = null;
        }
        if (btnCustomColor != null) {
            btnCustomColor.setOnClickListener(null);
            btnCustomColor = null;
        }
        if (btnRedColor != null) {
            btnRedColor.setOnClickListener(null);
            btnRedColor = null;
        }
        if (btnOrangeColor != null) {
            btnOrangeColor.setOnClickListener(null);
            btnOrangeColor = null;
        }
        if (btnYellowColor != null) {
            btnYellowColor.setOnClickListener(null);
            btnYellowColor = null;
        }
        if (btnLimeColor != null) {
            btnLimeColor.setOnClickListener(null);
            btnLimeColor = null;
        }
        if (btnTurquoiseColor != null) {
            btnTurquoiseColor.setOnClickListener(null);
            btnTurquoiseColor = null;
        }
        if (btnNavyColor != null) {
            btnNavyColor.setOnClickListener(null);
            btnNavyColor = null;
        }
        if (btnSkyBlueColor != null) {
            btnSkyBlueColor.setOnClickListener(null);
            btnSkyBlueColor = null;
        }
        if (btnPurpleColor != null) {
            btnPurpleColor.setOnClickListener(null);
            btnPurpleColor = null;
        }
        if (btnBrownColor != null) {
            btnBrownColor.setOnClickListener(null);
            btnBrownColor = null;
        }
        if (btnSandColor != null) {
            btnSandColor.setOnClickListener(null);
            btnSandColor = null;
        }
    }

    @Override
    public final void onDetach() {
        // Clears the same references as onDestroy; running both is harmless because each step only
        // assigns null.
        super.onDetach();
        if (activity != null) {
            activity = null;
        }
        if (galleryPicker != null) {
            galleryPicker = null;
        }
        if (cameraPicker != null) {
            cameraPicker = null;
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Relies on onCreateView having found every button; a layout missing one of these ids
        // would make the matching call here throw.
        super.onViewCreated(view, savedInstanceState);

        btnAddToGallery.setOnClickListener(this);
        btnAddToCamera.setOnClickListener(this);

        btnTransparentColor.setOnClickListener(this);
        btnCustomColor.setOnClickListener(this);

        btnRedColor.setOnClickListener(this);
        btnOrangeColor.setOnClickListener(this);
        btnYellowColor.setOnClickListener(this);

        btnLimeColor.setOnClickListener(this);
        btnTurquoiseColor.setOnClickListener(this);
        btnNavyColor.setOnClickListener(this);

        btnSkyBlueColor.setOnClickListener(this);
        btnPurpleColor.setOnClickListener(this);
        btnBrownColor.setOnClickListener(this);
        btnSandColor.setOnClickListener(this);

    }

}
