/*
 * Folds several unrelated click handlers into one class. Each mode casts target to the type it
 * serves, so a ClickAction built with the wrong target type fails with a ClassCastException at
 * click time.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

/**
 * Click listener; mode picks the target. Mode 0: a colour stop of GradientColorPickerDialog
 * becomes the selected stop (stops are found by the id kept in the view's tag). Mode 3: the
 * error view of StickerListFragment retries loading. Mode 5: a tap on an AnchoredPopup closes
 * it when the popup dismisses itself.
 */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ClickAction(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                GradientColorPickerDialog dialog = (GradientColorPickerDialog) target;
                // A view without an Integer tag, or a dialog with no stops yet, ignores the tap.
                if (dialog.colorItems == null || !(view.getTag() instanceof Integer)) {
                    return;
                }
                int id = (Integer) view.getTag();
                Iterator<GradientColorItem> it = dialog.colorItems.iterator();
                while (it.hasNext()) {
                    GradientColorItem item = it.next();
                    // The first stop with the tag's id wins. Without a match the selection is left
                    // unchanged.
                    if (item.id == id) {
                        dialog.selectedColorItem = item;
                        dialog.updateColorItemSelection();
                        return;
                    }
                }
                return;
            }
            case 3: {
                StickerListFragment fragment = (StickerListFragment) target;
                // The progress bar is shown before loadStickers runs, so it is visible while the
                // retry is under way.
                if (fragment.errorView != null) {
                    fragment.errorView.setVisibility(View.GONE);
                }
                if (fragment.errorProgressBar != null) {
                    fragment.errorProgressBar.setVisibility(View.VISIBLE);
                }
                fragment.loadStickers();
                return;
            }
            case 5: {
                AnchoredPopup popup = (AnchoredPopup) target;
                // When autoDismiss is false the tap does nothing, and the popup stays open.
                if (popup.autoDismiss) {
                    popup.popupWindow.dismiss();
                }
                return;
            }
            // Modes 1, 2, 4 and any other value ignore the click.
            default:
                return;
        }
    }
}
