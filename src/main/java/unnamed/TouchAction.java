/*
 * One OnTouchListener shared by three screens; the constructor's mode fixes how target is cast and
 * handled, and any other mode leaves every touch unconsumed. Mode 0 builds its GestureDetector on
 * the first touch and keeps it, so the detector's gesture state lasts across events. Mode 2 keeps
 * lastTouchAngle between the events of one drag. ACTION_DOWN sets it and locks scrolling, each
 * ACTION_MOVE turns the dialog by the rounded change, and ACTION_UP or ACTION_CANCEL unlocks
 * scrolling again.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener; mode picks the target. Mode 0: the full-screen preview pager hands its touches
 * to a gesture listener (a ZoomHelper). Mode 2: the rotation knob of GradientColorPickerDialog
 * turns the gradient angle with the finger, with the dialog's scrolling locked meanwhile.
 * Mode 4: a tap on the settings screen's notification switch opens the system notification
 * settings, where the state is changed (the switch reads it back on resume).
 */
public final class TouchAction implements View.OnTouchListener {
    public final Object target;
    public final int mode;
    public GestureDetector gestureDetector;
    /** Angle in degrees of the last handled touch point around the knob centre. */
    public double lastTouchAngle;

    public TouchAction(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                // The detector is created from the context of the first touched view and then
                // reused for every later touch on this listener.
                if (gestureDetector == null) {
                    gestureDetector = new GestureDetector(view.getContext(), (ZoomHelper) target);
                }
                return gestureDetector.onTouchEvent(event);
            case 2:
                return rotateGradient((GradientColorPickerDialog) target, view, event);
            case 4:
                // Acts when the finger lifts. Every event is consumed, so the switch's own click
                // handling never runs and never flips it.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    SettingFragment.openNotificationSettings((SettingFragment) target);
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean rotateGradient(GradientColorPickerDialog dialog, View view, MotionEvent event) {
        // Angle of the touch around the view's centre in degrees, from -180 to 180. Because y
        // grows downward, angles grow clockwise on screen; a touch straight below the centre gives
        // 90.
        double touchAngle = Math.toDegrees(Math.atan2(event.getY() - view.getHeight() / 2f, event.getX() - view.getWidth() / 2f));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchAngle = touchAngle;
                GradientColorPickerDialog.disableScrolling(dialog);
                return true;
            case MotionEvent.ACTION_MOVE: {
                double delta = touchAngle - lastTouchAngle;
                // Crossing the +-180 line must not count as a full turn.
                if (delta > 180) {
                    // Moving from 170 to -175 gives a raw delta of -345, which becomes +15: a
                    // short clockwise step instead of almost a full turn back.
                    delta -= 360;
                } else if (delta < -180) {
                    delta += 360;
                }
                // Only whole degrees are applied. lastTouchAngle advances by the applied amount,
                // not to touchAngle, so the fraction lost to rounding carries into the next move
                // instead of building up drift.
                int degrees = (int) Math.round(delta);
                if (degrees != 0) {
                    lastTouchAngle += degrees;
                    // Keeps angle within 0..359 even for negative steps. Angle 5 turned by -10
                    // gives (-5 % 360 + 360) % 360 = 355.
                    dialog.angle = ((dialog.angle + degrees) % 360 + 360) % 360;
                    GradientColorPickerDialog.rotatePreview(dialog, degrees);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                GradientColorPickerDialog.enableScrolling(dialog);
                return true;
            default:
                return true;
        }
    }
}
