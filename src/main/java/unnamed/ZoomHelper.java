/*
 * Forwards gesture callbacks to one of several targets chosen by an integer type, casting the
 * stored Object to that target's class in each branch. Types 0 and 2 pass press and release
 * between a floating action button and its label, so both react together. Type 1 records the touch
 * position and time on the full-screen activity and switches child touch on its zoom layout. Type
 * 3 does the same for the sticker editor and clears sticker selection on a quick tap. Any type a
 * callback does not handle gets the default SimpleOnGestureListener behavior.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bg.resumemaker.R;
import com.ui.activity.FullScreenActivity;
import com.ui.view.fab.FloatingActionButton;

/**
 * Gesture listener shared by several targets; {@code type} selects the target:
 * 0 a floating action button, 1 the full screen activity, 2 a fab label, 3 the sticker editor.
 */
public final class ZoomHelper extends GestureDetector.SimpleOnGestureListener {
    /**
     * Must be a FloatingActionButton for 0, a FullScreenActivity for 1, a FabLabelHolder for 2 and
     * a SubEditorFragment for 3; any other class fails the cast.
     */
    public final Object target;
    public final int type;

    public ZoomHelper(Object onGestureListenerImpl, int i) {
        super();
        this.type = i;
        target = onGestureListenerImpl;
    }

    /**
     * Notified when a tap occurs with the down {@link MotionEvent}
     * that triggered it. This will be triggered immediately for
     * every down event. All other events should be preceded by this.
     *
     * @param e The down motion event.
     */
    @Override
    public boolean onDown(MotionEvent e) {

        // Type 0 finds the label through the button's fab_label tag, and type 2 finds the button
        // through the label's fab field; a missing link is skipped, but the target itself must be
        // present.
        switch (type) {
            case 0:
                FloatingActionButton fab = (FloatingActionButton) (this.target);
                FabLabelHolder fabLabel = (FabLabelHolder) fab.getTag(R.id.fab_label);
                if (fabLabel != null) {
                    fabLabel.onActionDown();
                }
                fab.onActionDown();
                // The base onDown returns false, so this listener does not consume the down event.
                return super.onDown(e);
            case 2:
                FabLabelHolder  fabLabelHolder = (FabLabelHolder) target;
                fabLabelHolder.onActionDown();
              FloatingActionButton floatingActionButton=fabLabelHolder.fab;
                if (floatingActionButton != null) {
                    floatingActionButton.onActionDown();
                }
                return super.onDown(e);
            default:
                return super.onDown(e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Object obj = this.target;
        // Uses the same pairing as onDown with onActionUp, so press and release reach both the
        // button and the label.
        switch (this.type) {
            case 0:
                FloatingActionButton fab = (FloatingActionButton) obj;
                FabLabelHolder fabLabel = (FabLabelHolder) fab.getTag(R.id.fab_label);
                if (fabLabel != null) {
                    fabLabel.onActionUp();
                }
                fab.onActionUp();
                return super.onSingleTapUp(e);
            case 2:
                FabLabelHolder  fabLabelHolder = (FabLabelHolder) target;
                fabLabelHolder.onActionUp();
                FloatingActionButton  floatingActionButton=fabLabelHolder.fab;

                if (floatingActionButton != null) {
                    floatingActionButton.onActionUp();
                }
                return super.onSingleTapUp(e);
            default:
                return super.onSingleTapUp(e);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {

        switch (type) {
            case 1:
                // Compares the raw action with 0, 1 and 2, the values of MotionEvent.ACTION_DOWN,
                // ACTION_UP and ACTION_MOVE.
                int action = e.getAction();
                FullScreenActivity fullScreenActivity=(FullScreenActivity)(target);

                // A down stores the position and uptime that the up branch compares against.
                if (action == 0) {
                    Log.i(FullScreenActivity.logTag, "onSingleTapConfirmed: ACTION_DOWN : ");
                    fullScreenActivity.touchX = e.getX();
                    fullScreenActivity.touchY = e.getY();
                    fullScreenActivity.lastTouchTime = SystemClock.uptimeMillis();
                } else if (action == 1) {
                    Log.i(FullScreenActivity.logTag, "onSingleTapConfirmed: ACTION_UP : ");

                    // Lifting the finger turns child touches on the zoom layout back on, and a
                    // move turns them off, so children get no touches during a drag.
                    if (fullScreenActivity.zoomLayout != null) {
                        fullScreenActivity.zoomLayout.setDisableChildTouchAtRunTime(false);

                    }

                    long touchTime = SystemClock.uptimeMillis();
                    // A tap is an up within touchSlop of the down point on both axes and less than
                    // 150 ms later. With a slop of 8, a down at (100,100) and an up at (103,98)
                    // after 90 ms counts, but the same up after 200 ms does not. Here the tap is
                    // only logged.
                    if (Math.abs(e.getX() - fullScreenActivity.touchX) < fullScreenActivity.touchSlop && Math.abs(e.getY() - fullScreenActivity.touchY) < fullScreenActivity.touchSlop && touchTime - fullScreenActivity.lastTouchTime < 150L) {
                        int i = 150;
                        Log.i(FullScreenActivity.logTag, "onSingleTapConfirmed: ACTION_UP : TAP_TIMEOUT : " + i);

                    }
                } else if (action == 2) {
                    if (fullScreenActivity.zoomLayout != null) {
                        fullScreenActivity.zoomLayout.setDisableChildTouchAtRunTime(true);

                    }
                    Log.i(FullScreenActivity.logTag, "onSingleTapConfirmed: ACTION_MOVE : ");
                }
                // Types 1 and 3 return false, leaving the event unconsumed.
                return false;
            case 3:
                int act = e.getAction();
                // In this branch displayScale stores the down Y, lastSaveTime stores the down
                // uptime, and editMode serves as the movement threshold.
                SubEditorFragment fragment = (SubEditorFragment)(target);
                if (act == 0) {
                    fragment.touchDownX = e.getX();
                    fragment.displayScale = e.getY();
                    fragment.lastSaveTime = SystemClock.uptimeMillis();
                    // A down releases the touch state of each sticker view that exists.
                    if (fragment.imageStickerView != null) {
                        fragment.imageStickerView.unTouch();
                    }
                    if (fragment.textStickerView != null) {
                        fragment.textStickerView.unTouch();
                    }
                    if (fragment.stickerView != null) {
                        fragment.stickerView.unTouch();
                    }

                } else if (act == 1) {
                    if (fragment.zoomLayout != null) {
                        fragment.zoomLayout.setDisableChildTouchAtRunTime(false);

                    }

                    long eventTime = SystemClock.uptimeMillis();
                    // Uses the same 150 ms and distance test as type 1. A tap here disables all
                    // stickers, then makes each non-empty sticker view editable with nothing
                    // selected.
                    if (Math.abs(e.getX() - fragment.touchDownX) < fragment.editMode && Math.abs(e.getY() - fragment.displayScale) < fragment.editMode && eventTime - fragment.lastSaveTime < 150L) {
                        Log.i("SubEditorFragment", "onSingleTapConfirmed: ACTION_UP : TAP_TIMEOUT : 150");
                        fragment.disableAllStickers();
                        if (fragment.imageStickerView != null && fragment.imageStickerView.getStickerCount() > 0) {
                            fragment.imageStickerView.setEditable(true);
                            fragment.imageStickerView.clearSelect();
                        }
                        if (fragment.textStickerView != null && fragment.textStickerView.getStickerCount() > 0) {
                            fragment.textStickerView.setEditable(true);
                            fragment.textStickerView.clearSelect();
                        }
                        if (fragment.stickerView != null && fragment.stickerView.getStickerCount() > 0) {
                            fragment.stickerView.setEditable(true);
                            fragment.stickerView.clearSelect();
                        }
                        // Runs once while hasChanges is true: b is then false, so the layer list
                        // is hidden, isReEditing blocks repeats, and ActionRunnable(this, 27) is
                        // posted after 500 ms on a Handler for the current thread's looper.
                        if (fragment.hasChanges && !fragment.isReEditing) {
                            boolean b = !fragment.hasChanges;
                            fragment.setLayerListVisible(b);
                            fragment.isReEditing = true;
                            new Handler().postDelayed(new ActionRunnable(this, 27), 500);

                        }

                        // The callback must be a NewEditorFragment; every qualifying tap sends
                        // false to updateCopyButton.
                        if (fragment.editorCallback != null) {
                            ((NewEditorFragment) fragment.editorCallback).updateCopyButton(false);
                        }
                    }
                } else if (act == 2) {
                    if (fragment.zoomLayout != null) {
                        fragment.zoomLayout.setDisableChildTouchAtRunTime(true);

                    }
                    Log.i("SubEditorFragment", "onSingleTapConfirmed: ACTION_MOVE : ");
                }
                return false;
            default:
                // Other types, including 0 and 2, get the base behavior here.
                return super.onSingleTapConfirmed(e);
        }
    }


}
