/*
 * Stores kind, owner and target at construction and branches on kind at click time, casting owner
 * and target to the types that kind expects; a kind paired with the wrong types fails with
 * ClassCastException on the first click. List kinds read the holder's binding position at click
 * time, not a position saved when the row was bound, so moves and removals made after binding are
 * respected. Every kind outside 2 to 8 falls to the default branch, which treats the owner as a
 * TextStickerFragment.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

/**
 * Click listener shared by several lists and two dialogs; kind picks the action and the types of
 * owner and target:
 * 2 is the add-page cell of the page list (MultiplePageAdapter, AddNewViewHolder),
 * 3 opens a My Art file (MyArtAdapter, StickerViewHolder), 4 is the My Art add-new card
 * (MyArtAdapter, CardViewHolder), 5 is a design's options button (ProjectListAdapter,
 * PreviewViewHolder), 6 is the create-design card (ProjectListAdapter, ItemViewHolder), 7 is
 * "Show me" of the editor's what's-new dialog (NewEditorFragment, Dialog), 8 is a
 * font of a font family's child list (LinkTypeAdapter viewType 3, ItemViewHolder), and 13
 * closes the high-contrast text dialog and opens the accessibility settings (TextStickerFragment,
 * Dialog).
 */
public final class OpenSettingsListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public OpenSettingsListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                // The add-page cell of the page list (MultiplePageAdapter, AddNewViewHolder).
                MultiplePageAdapter adapter = (MultiplePageAdapter) this.owner;
                int position = ((AddNewViewHolder) this.target).getBindingAdapterPosition();
                // The string "add_page" is passed in place of page data; a null helper or an
                // unbound holder drops the click.
                if (adapter.touchHelper != null && position != -1) {
                    adapter.touchHelper.onItemClick(position, "add_page");
                }
                return;
            }
            case 3: {
                MyArtAdapter adapter = (MyArtAdapter) this.owner;
                int position = ((StickerViewHolder) this.target).getBindingAdapterPosition();
                // A holder that is no longer bound reports -1 and the click is dropped.
                if (adapter.callback != null && position != -1) {
                    // The path comes from the adapter's files list at the same position, so that
                    // list must stay aligned with the rows; e.g. position 2 sends the absolute
                    // path of files.get(2).
                    File file = (File) adapter.files.get(position);
                    adapter.callback.onItemClick(position, file.getAbsolutePath());
                }
                return;
            }
            case 4: {
                MyArtAdapter adapter = (MyArtAdapter) this.owner;
                int position = ((CardViewHolder) this.target).getBindingAdapterPosition();
                // Unlike kind 3, the callback gets the clicked view with the position rather than
                // a file path.
                if (adapter.callback != null) {
                    adapter.callback.onItemClick(view, position);
                }
                return;
            }
            case 5: {
                ProjectListAdapter adapter = (ProjectListAdapter) this.owner;
                int position = ((PreviewViewHolder) this.target).getBindingAdapterPosition();
                if (adapter.pageSelector != null && position != -1) {
                    // Boolean.TRUE is passed as the checked value for the design at this position.
                    adapter.pageSelector.onItemChecked(position, Boolean.TRUE);
                }
                return;
            }
            case 6: {
                ProjectListAdapter adapter = (ProjectListAdapter) this.owner;
                int position = ((ItemViewHolder) this.target).getBindingAdapterPosition();
                if (adapter.pageSelector != null) {
                    adapter.pageSelector.onItemClick(view, position);
                }
                return;
            }
            case 7: {
                // "Show me" of the editor's what's-new dialog (NewEditorFragment, Dialog): closes
                // the dialog and plays the how-to video of links.
                NewEditorFragment editor = (NewEditorFragment) this.owner;
                Dialog dialog = (Dialog) this.target;
                if (dialog != null) {
                    // The dialog is dismissed first, whatever the editor's state, so it closes
                    // even when the InfoDialog cannot be shown.
                    dialog.dismiss();
                }
                // The InfoDialog is shown only while the activity is alive and the fragment is
                // added, because getParentFragmentManager needs an attached fragment; it is made
                // non-cancelable, so back presses and outside taps do not close it.
                if (AppUtils3.isActivityAlive(editor.activity) && editor.isAdded()) {
                    InfoDialog infoDialog = new InfoDialog();
                    infoDialog.setCancelable(false);
                    infoDialog.show(editor.getParentFragmentManager(), InfoDialog.class.getName());
                }
                return;
            }
            case 8: {
                // The chosen font goes to the list's listener with its position.
                LinkTypeAdapter adapter = (LinkTypeAdapter) this.owner;
                int position = ((ItemViewHolder) this.target).getBindingAdapterPosition();
                if (adapter.listener != null && position != -1) {
                    ((ItemClickListener) adapter.listener).onItemClick(position, ((ArrayList) adapter.dataList).get(position));
                }
                return;
            }
            default: {
                TextStickerFragment fragment = (TextStickerFragment) this.owner;
                Dialog dialog = (Dialog) this.target;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (AppUtils3.isActivityAlive(fragment.activity)) {
                    try {
                        // ActivityNotFoundException, thrown when no activity handles the intent,
                        // is printed and ignored.
                        fragment.activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}
