/*
 * Click handler for a sticker row in a layer list: mode 0 toggles the sticker's lock, and any
 * other mode toggles its visibility. A click is ignored when the adapter has no listener or the
 * row has no adapter position. Otherwise the bound sticker's flag is flipped and the row icon
 * updated. If the editor's current page is a SubEditorFragment with a sticker view, that view's
 * stickers whose id matches the list entry at the row's position take the entry's flag. The
 * visibility path also applies the change on the view and deselects all stickers when the toggled
 * one is selected.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bg.resumemaker.R;
import com.ui.view.sticker.StickerView;

import java.util.Iterator;
import java.util.List;

public final class StickerToggleListener
        implements View.OnClickListener {
    public final StickerItem sticker;
    public final LinkTypeAdapter holder;
    public final StickerViewHolder2 viewHolder;
    /**
     * 0 selects the lock toggle; any other value selects the visibility toggle.
     */
    public final int mode;

    public StickerToggleListener(LinkTypeAdapter holder,
                                 StickerItem sticker,
                                 StickerViewHolder2 viewHolder,
                                 int mode) {
        this.mode = mode;
        this.holder = holder;
        this.sticker = sticker;
        this.viewHolder = viewHolder;
    }


    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Without a listener there is no editor to update, so the click does nothing, not
                // even flipping the flag.
                ImagePickListener pickListener = (ImagePickListener) this.holder.listener;
                if (pickListener == null) {
                    return;
                }

                StickerViewHolder2 viewHolder = this.viewHolder;
                // -1 is RecyclerView.NO_POSITION, for a row that was removed or not yet laid out;
                // reading the adapter list at that index would throw.
                if (viewHolder.getBindingAdapterPosition() == -1) {
                    return;
                }

                StickerItem sticker = this.sticker;
                // Flipped on the sticker bound to this row, before the icon reflects it.
                sticker.isLocked = !sticker.isLocked;

                ImageView imageView = viewHolder.lockIcon;
                imageView.setImageResource(
                        (sticker.isLocked
                                ? R.drawable.ic_editor_lock
                                : R.drawable.ic_editor_unlock)
                );

                ImagePickListener listen = (ImagePickListener) this.holder.listener;
                // The entry at the row's current position supplies both the id matched below and
                // the lock value copied to the editor.
                StickerItem listItem = (StickerItem) ((List) this.holder.extra).get(viewHolder.getBindingAdapterPosition());
                // Calling getClass throws NullPointerException when the listener has become null
                // since the check above.
                listen.getClass();
                NewEditorFragment editor = listen.fragment;
                // Only a SubEditorFragment page holds a sticker view to update; other pages keep
                // only the list change.
                if (editor.currentPage() != null) {
                    if (editor.currentPage() instanceof SubEditorFragment) {
                        StickerView stickerView = ((SubEditorFragment) editor.currentPage()).stickerView;
                        if (stickerView != null) {
                            Iterable stickers = (Iterable) stickerView.getAllSticker();

                            Iterator iterator = stickers.iterator();

                            Object next;
                            // No break, so every sticker whose id matches gets the lock value.
                            while (iterator.hasNext()) {
                                next = iterator.next();

                                StickerItem it = (StickerItem) next;
                                if (it.id == listItem.id) {
                                    it.isLocked = listItem.isLocked;
                                }
                            }
                        }
                    }
                }

                break;
            default:
                pickListener = (ImagePickListener) this.holder.listener;
                if (pickListener == null) {
                    return;
                }

                viewHolder = this.viewHolder;
                if (viewHolder.getBindingAdapterPosition() == -1) {
                    return;
                }

                sticker = this.sticker;
                // Same order as the lock path: flip the bound item, then update the icon, then
                // update the editor.
                sticker.visible = !sticker.visible;

                ImageView eyeIcon = viewHolder.visibilityIcon;
                eyeIcon.setImageResource(
                        (sticker.visible
                                ? R.drawable.ic_editor_eye_open
                                : R.drawable.ic_editor_eye_close)
                );

                listen = (ImagePickListener) this.holder.listener;
                listItem = (StickerItem) ((List) this.holder.extra).get(viewHolder.getBindingAdapterPosition());
                listen.getClass();
                editor = listen.fragment;
                if (editor.currentPage() != null) {
                    if (editor.currentPage() instanceof SubEditorFragment) {
                        SubEditorFragment fragment = (SubEditorFragment) editor.currentPage();
                        StickerView stickerView = fragment.stickerView;
                        if (stickerView != null) {
                            List items = stickerView.getAllSticker();
                            Object next;
                            Iterator iterator = items.iterator();

                            while (iterator.hasNext()) {
                                next = iterator.next();

                                StickerItem it = (StickerItem) next;
                                // Stops at the first id match and calls setStickerVisibility on it
                                // so the view applies the new state.
                                if (it.id == listItem.id) {
                                    it.visible = listItem.visible;
                                    stickerView = fragment.stickerView;
                                    stickerView.setStickerVisibility(it);
                                    break;
                                }
                            }

                            // Refresh the editor state when the toggled sticker is the selected one
                            StickerItem selected = fragment.selectedSticker;
                            // The selection is matched by id, not by reference, and a null
                            // selection skips the call.
                            if (selected != null && selected.id == listItem.id) {
                                fragment.disableAllStickers();
                            }
                        }
                    }

                }
                break;
        }
    }
}
