/*
 * Routes the tap through the lock button's performClick, so the button's own handler runs
 * unchanged. An unlocked editor or a missing button makes the tap do nothing here.
 */
package unnamed;

import android.view.View;

/**
 * Tap on the card editor's "Unlock your position" bubble (NewEditorFragment.showTooltip): while
 * the editor is locked it unlocks it, as its lock button does.
 */
public final class TooltipListener implements View.OnClickListener {
    public final NewEditorFragment fragment;

    public TooltipListener(NewEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewEditorFragment editor = this.fragment;
        if (editor.isLocked && editor.lockButton != null) {
            editor.lockButton.performClick();
        }
    }
}
