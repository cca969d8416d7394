/*
 * Decides whether a touch on a text-link bottom sheet is consumed, for two fragment classes chosen
 * by mode: 0 means TextLinkOptionFragment and any other value means TextLinkOptionsFragment. It
 * returns true only for a touch within 15 px of the left edge whose y is below point.y, above the
 * anchor view's measured height, and under that height plus the popup layout's width.
 */
package unnamed;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class EdgeTouchListener implements View.OnTouchListener {
    public final int mode;
    public final BottomSheetDialogFragment fragment;
    public final Point point;
    public final View view;

    public EdgeTouchListener(BottomSheetDialogFragment bottomSheetDialogFragment, Point point, View view, int i) {
        this.mode = i;
        this.fragment = bottomSheetDialogFragment;
        this.point = point;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = false;
        View view2 = this.view;
        BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment;
        Point point = this.point;
        switch (this.mode) {
            case 0:
                if (motionEvent != null) {
                    // Example: with view height 200, popup width 300 and point.y 1000, a touch at
                    // (10, 350) passes every check and is consumed, (10, 600) fails 600 < 500, and
                    // (20, 350) fails the 15 px limit.
                    if (motionEvent.getY() < point.y && motionEvent.getY() > view2.getMeasuredHeight() && motionEvent.getX() < 15.0f) {
                        float y = motionEvent.getY();
                        int measuredHeight = view2.getMeasuredHeight();
                        // The fragment must be the class that matches mode, or this cast throws
                        // ClassCastException.
                        TextLinkOptionFragment textLinkOptionFragment = (TextLinkOptionFragment) bottomSheetDialogFragment;
                        if (y < textLinkOptionFragment.layPopUpView.getWidth() + measuredHeight) {
                            z = true;
                        }
                    }
                }
                return z;
            default:
                if (motionEvent != null) {
                    if (motionEvent.getY() < point.y && motionEvent.getY() > view2.getMeasuredHeight() && motionEvent.getX() < 15.0f) {
                        float y2 = motionEvent.getY();
                        int measuredHeight2 = view2.getMeasuredHeight();
                        TextLinkOptionsFragment textLinkOptionsFragment = (TextLinkOptionsFragment) bottomSheetDialogFragment;
                        if (y2 < textLinkOptionsFragment.popUpLayout.getWidth() + measuredHeight2) {
                            z = true;
                        }
                    }
                }
                return z;
        }
    }
}
