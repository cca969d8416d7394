/*
 * Prepares one undo entry in place: it sorts the entry's own lists, so anything else that holds
 * those lists sees the new order. Each IdComparator is given the code for its layer type. The
 * three sorts run in order inside one try, so a failure in one skips the sorts that follow it.
 */
package unnamed;

import java.util.Collections;

/**
 * Background step of the page editor's undo (SubEditorFragment.undo): sorts the three layer lists
 * of the undo entry by id, since applyJson finds a changed layer's previous state in them with
 * Collections.binarySearch.
 */
public final class ReEditRunnable implements TaskCallback {
    public final SubEditorFragment page;
    public final CardData entry;

    public ReEditRunnable(SubEditorFragment page, CardData entry) {
        this.page = page;
        this.entry = entry;
    }

    @Override
    public void execute() {
        CardData entry = this.entry;
        try {
            if (entry.getImageStickerJson() != null) {
                Collections.sort(entry.getImageStickerJson(), new IdComparator(12));
            }
            if (entry.getStickerJson() != null) {
                Collections.sort(entry.getStickerJson(), new IdComparator(14));
            }
            if (entry.getTextJson() != null) {
                Collections.sort(entry.getTextJson(), new IdComparator(15));
            }
        } catch (Throwable e) {
            // A layer without an id cannot be ordered; the undo still goes on to applyJson.
            e.printStackTrace();
        }
    }
}
