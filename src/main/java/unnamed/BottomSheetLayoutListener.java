/*
 * One-shot layout listener that sets up the InfoDialog's bottom sheet once the content view has
 * been laid out. The sheet opens fully expanded with zero peek height, cannot be dragged, and is
 * sized to 92% of the screen height. A BottomSheetStateCallback wrapping this listener is then
 * attached.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bg.resumemaker.R;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View contentView;
    public final InfoDialog fragment;

    public BottomSheetLayoutListener(InfoDialog fragment, View contentView) {
        this.fragment = fragment;
        this.contentView = contentView;
    }


    @Override
    public final void onGlobalLayout() {
        // Unregisters first, so the setup runs on the first layout pass only and is not reapplied
        // on later layouts.
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Initial State
        InfoDialog dialog = fragment;
        // Needs getDialog() to be a created BottomSheetDialog; the sheet container is found by the
        // Material library's design_bottom_sheet id.
        View view = (FrameLayout) ((BottomSheetDialog) dialog.getDialog()).findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
        behavior.setPeekHeight(0);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Disabling Immediate drag down.
        behavior.setDraggable(false);
        behavior.setHideable(true);

        // Force Sheet occupy only 92%.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // With no context the metrics stay zero and the height below works out to 0; the cast
        // needs the context to be an Activity.
        if (dialog.getContext() != null) {
            ((Activity)dialog.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        // Example: a 2000-pixel-tall display gives 2000 * 92 / 100 = 1840; integer division drops
        // any fraction.
        int height = (displayMetrics.heightPixels * 92) / 100;
        params.height = height;
        view.requestLayout();

        behavior.addBottomSheetCallback(new BottomSheetStateCallback(this));
    }
}
