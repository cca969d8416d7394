/*
 * Routes the answer of a per-item dialog back to the screen that opened it. Each instance holds
 * the item's position, a kind code and an owner object. Each callback casts owner to the type that
 * kind implies before calling into it. Colour answers come through onColorPicked and button
 * answers through onDialogClick, so owner must match kind or the cast throws.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Answer of a dialog opened for one item; kind says which. 3: the My Art "delete this image?"
 * confirmation for the image at position (Dispatcher holding the ToggleController). 5: the
 * editor's colour dialog, position being the colour option (0 element colour, 1 text colour,
 * 2 background colour). 8: the sticker panel's colour dialog, which recolours the selected sticker.
 */
public class ProgressCallback implements ColorPickerListener, StickerEditorCallback {

    public final int position;
    public final int kind;
    public final Object owner;

    public ProgressCallback(int position, int kind, Object owner) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onColorPicked(int color) {
        // Only kind 5 looks at position; any other kind casts owner to SubEditorFragment and calls
        // its onColorSelected.
        switch (kind) {
            case 5: {
                NewEditorFragment editor = (NewEditorFragment) owner;
                if (position == 1) {
                    editor.onTextColorChanged(color);
                } else if (position == 2) {
                    editor.onBackgroundColorChanged(color);
                } else {
                    // Position 0, and any value other than 1 or 2, sets the element colour.
                    editor.onColorSelected(color);
                }
                return;
            }
            default:
                ((SubEditorFragment) owner).onColorSelected(color);
        }
    }

    /**
     * The positive button (-1) of the delete confirmation removes the image; for kind 4, the
     * saved-drafts "delete this card?" confirmation (owner: TypedHolder kind 1), the draft card.
     */
    public void onDialogClick(DialogInterface dialog, int which) {
        // Any button other than the positive one leaves the item untouched.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (kind == 4) {
                SavedDraftsFragment fragment = (SavedDraftsFragment) ((TypedHolder) owner).target;
                // The draft object is looked up by the same position and passed along with it, so
                // position must still index jsonListListObj when the button is tapped.
                SavedDraftsFragment.removeDraft(fragment, fragment.jsonListListObj.get(position), position);
                return;
            }
            ToggleController controller = (ToggleController) ((Dispatcher) owner).target;
            controller.deleteImage(position);
        }
    }
}
