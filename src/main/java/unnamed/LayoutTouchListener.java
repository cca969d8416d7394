/*
 * One object is handed to the page as a touch listener, a dialog button callback and a sticker
 * callback, and each role acts only on the page it was built with. Touches go to the page's
 * ZoomHelper when one exists, the dialog button just dismisses, and any sticker result refreshes
 * the undo and redo state whatever its value.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.MotionEvent;

/**
 * Listener of the page editor (SubEditorFragment) in three roles: touches on its zoom layout go
 * to the page's touch handling (ZoomHelper kind 3: a tap on the card drops every selection), the
 * OK of its error dialog closes the dialog, and a recorded sticker operation (executeOperation)
 * refreshes the undo and redo buttons.
 */
public final class LayoutTouchListener implements TouchListener, StickerEditorCallback, ResultCallback2 {
    public final SubEditorFragment page;

    public LayoutTouchListener(SubEditorFragment page) {
        this.page = page;
    }

    @Override
    public void onTouch(MotionEvent ev) {
        // The helper is read on each event, so touches that arrive before the page sets zoomHelper
        // are dropped.
        ZoomHelper helper = this.page.zoomHelper;
        if (helper != null) {
            helper.onSingleTapConfirmed(ev);
        }
    }

    @Override
    public boolean shouldIntercept(MotionEvent motionEvent) {
        // Never claims the gesture, so child views still get their own touches.
        return false;
    }

    @Override
    public void onDialogClick(DialogInterface dialog, int which) {
        // Which button was pressed is ignored; any click closes the dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResult(Object obj) {
        // The result object is not inspected; each recorded operation triggers a full refresh of
        // both buttons.
        this.page.updateUndoRedoButtons();
    }
}
