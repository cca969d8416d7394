package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Touches on two views of the card editor (NewEditorFragment); kind says which. 0: the empty
 * canvas area (clickView): a tap there clears the selection on the current page. 1: the show-sample
 * button: while it is held, the current page shows its sample image over the design.
 */
public final class EditorTouchListener implements View.OnTouchListener {
    public final NewEditorFragment fragment;
    public final int kind;

    public EditorTouchListener(NewEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!(this.fragment.getCurrentFragment() instanceof SubEditorFragment)) {
            return false;
        }
        SubEditorFragment page = (SubEditorFragment) this.fragment.getCurrentFragment();
        int action = motionEvent.getActionMasked();
        if (this.kind == 0) {
            if (action == MotionEvent.ACTION_UP) {
                page.disableAllStickers();
            }
            return true;
        }
        ImageView sample = page.previewImageView;
        if (sample != null) {
            if (action == MotionEvent.ACTION_DOWN) {
                sample.setVisibility(View.VISIBLE);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                sample.setVisibility(View.GONE);
            }
        }
        return true;
    }
}
