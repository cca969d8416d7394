/*
 * Turns one editor action into a snapshot pushed on the page's undo stack, then hands the same
 * snapshot to the page to apply. The snapshot is cloned from the current card data before
 * applyUndoRedoChange runs. Only the changed part matching the operation type is filled. It comes
 * from whichever of the page's two sticker views, or the text item, owns the layer. Every early
 * return leaves both stacks untouched, and refreshEditor runs only when called separately.
 */
package unnamed;

import com.ui.view.sticker.StickerView;

/**
 * Background step of SubEditorFragment.executeOperation: records one edit as an undo entry and
 * applies it to the page's card data. The entry is a copy of the card data before the edit that
 * carries the edited layer as its changed part. Operation types: 0 to 3 image stickers, 4 to 7
 * stickers, 8 to 11 text (in each group: added, image replaced, removed, changed), 12 background.
 * The changed layer's status says what redo does with it and undo reverts: 1 add, 2 change,
 * 3 remove, 4 new image.
 */
public final class StickerOperation implements TaskCallback {
    public final SubEditorFragment page;
    public final int type;
    public final StickerItem sticker;

    public StickerOperation(SubEditorFragment page, int type, StickerItem sticker) {
        this.page = page;
        this.type = type;
        this.sticker = sticker;
    }

    @Override
    public void execute() {
        SubEditorFragment page = this.page;
        CardData current = page.cardData;
        // Without card data or an undo stack, the edit is not recorded.
        if (current == null || page.undoStack == null) {
            return;
        }
        CardData entry;
        try {
            // If clone fails, the edit is neither recorded nor applied.
            entry = current.clone();
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }
        // The clone copies whatever changed parts the card data still held, so all five are
        // cleared and the entry carries only this edit.
        entry.setChangedImageStickerJson(null);
        entry.setChangedStickerJson(null);
        entry.setChangedTextJson(null);
        entry.setChangedBackgroundJson(null);
        entry.setChangedLayerJson(null);
        try {
            if (type == 12) {
                if (page.backgroundBuilder == null) {
                    return;
                }
                entry.setChangedBackgroundJson(page.backgroundBuilder.clone());
            } else if (type >= 0 && type <= 11) {
                if (sticker == null) {
                    return;
                }
                // For example, type 5 gives step 1 and status 4, type 9 gives step 1 and status 2,
                // and type 10 gives step 2 and status 3.
                int step = type % 4;
                // Added, removed and changed map to statuses 1, 3 and 2; a replaced image is
                // status 4, which text layers do not have.
                int status = step == 0 ? 1 : step == 2 ? 3 : step == 3 ? 2 : (type < 8 ? 4 : 2);
                // Types 0 to 3 read the image sticker view and types 4 to 7 the sticker view; each
                // converts the StickerItem into its stored form.
                if (type < 4) {
                    StickerView view = page.imageStickerView;
                    if (view == null) {
                        return;
                    }
                    ImageStickerJson json = view.toStickerImageData(sticker);
                    json.setStatus(status);
                    entry.setChangedImageStickerJson(json);
                } else if (type < 8) {
                    StickerView view = page.stickerView;
                    if (view == null) {
                        return;
                    }
                    StickerItem2 json = view.toStickerTextData(sticker);
                    json.setStatus(status);
                    entry.setChangedStickerJson(json);
                } else {
                    // Text operations need a TextItem; any other sticker is ignored.
                    if (!(sticker instanceof TextItem)) {
                        return;
                    }
                    TextLayerData json = ((TextItem) sticker).toData();
                    json.setStatus(status);
                    entry.setChangedTextJson(json);
                }
            } else {
                // Types below 0 or above 12 are ignored.
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }
        // A new edit ends the redo history.
        page.undoStack.add(entry);
        if (page.redoStack != null) {
            page.redoStack.clear();
        }
        // Applied only after the entry is on the stack, using the same object the stack holds.
        page.applyUndoRedoChange(type, entry);
    }

    /** Brings the page's undo and redo buttons and its layer list up to date after an operation. */
    public void refreshEditor() {
        // execute never calls this. It updates the buttons before the layer list.
        page.updateUndoRedoButtons();
        page.syncLayerList();
    }
}
