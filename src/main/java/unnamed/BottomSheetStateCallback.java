/*
 * Reaches the dialog fragment through the layout listener it was built with, and acts only on the
 * final state the sheet settles in. The listener's fragment must therefore be set before the sheet
 * can reach the hidden state.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Sheet callback of InfoDialog's bottom sheet (set up by BottomSheetLayoutListener): once the
 * sheet is hidden the dialog is dismissed, so no empty dialog stays over the screen.
 */
public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetLayoutListener listener;

    public BottomSheetStateCallback(BottomSheetLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only the hidden state triggers dismissal; collapsed, expanded, dragging and settling
        // pass through unchanged. The state-loss variant still closes the dialog after the host's
        // state was saved, where a plain dismiss would throw.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.listener.fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Only the final state matters.
    }
}
