/*
 * Dexter calls onPermissionsChecked once the request ends. The mode decides how the untyped owner
 * is cast and which of its methods run. Any mode other than 2, 3, 4 and 6 casts the owner to
 * PickImageFragment, so the owner must match the mode or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.talrono.obfontpicker.ui.activity.ObFontMainActivity;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;

import java.util.List;

/**
 * Storage (and camera) permission result of several screens; mode picks the owner type:
 * 2 NewEditorFragment (save flow), 3 ObCShapeMainActivity (save the cropped shape),
 * 4 ObFontMainActivity (font lists), 5 PickImageFragment (capture or choose an image) and
 * 6 SubEditorFragment (pick or capture an image for the page).
 * When everything is granted the owner goes on; a permanent denial shows the owner's settings
 * prompt where it has one.
 */
public final class PermissionListener implements MultiplePermissionsListener {
    public final Object owner;
    public final int mode;

    public PermissionListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        switch (this.mode) {
            case 2: {
                NewEditorFragment fragment = (NewEditorFragment) this.owner;
                // The two checks are independent. A full grant runs the save flow, a permanent
                // denial shows the prompt, and a plain denial runs neither.
                if (report.areAllPermissionsGranted()) {
                    fragment.startSaveFlow();
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    NewEditorFragment.showPermissionDialog(fragment);
                }
                return;
            }
            case 3: {
                ObCShapeMainActivity activity = (ObCShapeMainActivity) this.owner;
                // Only a full grant is handled: the step stored in pendingAction before the
                // request now goes ahead. A denial leaves the shape screen as it was.
                if (report.areAllPermissionsGranted()) {
                    activity.saveOrFinish(activity.pendingAction);
                }
                return;
            }
            case 4: {
                ObFontMainActivity activity = (ObFontMainActivity) this.owner;
                // The activity may be gone by the time the result arrives; in that case no view is
                // touched.
                if (!AnalyticsLogger.isValidContext(activity)) {
                    return;
                }
                // The grant button stays on screen until access is given; it asks again.
                if (report.areAllPermissionsGranted()) {
                    if (activity.btnGrantPermission != null) {
                        activity.btnGrantPermission.setVisibility(View.GONE);
                    }
                    // The font pages are built only once access has been granted.
                    activity.setupViewPager(activity.viewPager);
                } else if (activity.btnGrantPermission != null) {
                    activity.btnGrantPermission.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 6: {
                // The page editor's camera and storage request: granted goes on to the picker.
                SubEditorFragment fragment = (SubEditorFragment) this.owner;
                if (report.areAllPermissionsGranted()) {
                    fragment.handleAction();
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    SubEditorFragment.showPermissionDialog(fragment);
                }
                return;
            }
            default: {
                // Covers mode 5 and any other unlisted value. A full grant shows the image source
                // dialog; a permanent denial shows the settings prompt.
                PickImageFragment fragment = (PickImageFragment) this.owner;
                if (report.areAllPermissionsGranted()) {
                    PickImageFragment.showImageSourceDialog(fragment);
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    PickImageFragment.showPermissionDialog(fragment);
                }
                return;
            }
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // No rationale screen: the system request simply goes on.
        token.continuePermissionRequest();
    }
}
