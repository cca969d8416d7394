/*
 * Handles the result of a Dexter request for several permissions for the background image picker
 * fragment, then opens that fragment's camera or gallery as its pickSource says. The kind field is
 * fixed at construction and chooses the branch. For kind 0 on API 33 and above, only the CAMERA
 * permission, read from the system, decides. Every other case relies on the report's all-granted
 * flag. A permanent denial leads to the fragment's settings dialog.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class CameraPermissionListener implements MultiplePermissionsListener {
    public final int kind;
    public final BackgroundImagePickerFragment cameraHost;

    public CameraPermissionListener(BackgroundImagePickerFragment cameraHost, int kind) {
        this.kind = kind;
        this.cameraHost = cameraHost;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        switch (this.kind) {
            case 0:
                permissionToken.continuePermissionRequest();
                return;
            default:
                permissionToken.continuePermissionRequest();
                return;
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (this.kind) {
            case 0:
                // From API 33, other permissions in the same request do not block opening the
                // picker, because only CAMERA is checked.
                if (Build.VERSION.SDK_INT >= 33) {
                    // If the host's activity is gone, nothing happens at all, not even the
                    // settings dialog.
                    if (AppUtils3.isActivityAvailable(this.cameraHost.activity)) {
                        if (ColorUtils.checkSelfPermission(this.cameraHost.activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                            // pickSource 0 opens the gallery and 1 opens the camera; any other
                            // value returns with no action.
                            int mode = this.cameraHost.pickSource;
                            if (mode != 0) {
                                if (mode == 1) {
                                    this.cameraHost.openCamera();
                                    return;
                                }
                                return;
                            }
                            this.cameraHost.openGallery();
                            return;
                        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                            BackgroundImagePickerFragment.showSettingsDialog(this.cameraHost);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                // Below API 33, every requested permission must be granted before the picker
                // opens.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    int mode = this.cameraHost.pickSource;
                    if (mode != 0) {
                        if (mode == 1) {
                            this.cameraHost.openCamera();
                        }
                    } else {
                        this.cameraHost.openGallery();
                    }
                }
                // Runs whether or not the picker opened. With a partial grant where one permission
                // is permanently denied, only the settings dialog appears.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    BackgroundImagePickerFragment.showSettingsDialog(this.cameraHost);
                    return;
                }
                return;
            // Any other kind uses the same grant-then-settings logic as the pre-33 path, with no
            // API level check.
            default:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    int mode = this.cameraHost.pickSource;
                    if (mode != 0) {
                        if (mode == 1) {
                            this.cameraHost.openCamera();
                        }
                    } else {
                        this.cameraHost.openGallery();
                    }
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    BackgroundImagePickerFragment.showSettingsDialog(this.cameraHost);
                }
                return;
        }
    }
}
