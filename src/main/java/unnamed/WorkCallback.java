/*
 * Ignores the result object. The refresh runs only while the fragment is still added and has a
 * sticker layer, so a page closed before the background step finished is left untouched.
 */
package unnamed;

/**
 * Main-thread step of SubEditorFragment.showMediaChooser, after the page's design was stored:
 * the editor's layer panel is refreshed from the sticker layer, so it lists added and removed
 * stickers.
 */
public final class WorkCallback implements ResultCallback2 {
    public final SubEditorFragment page;

    public WorkCallback(SubEditorFragment page) {
        this.page = page;
    }

    @Override
    public void onResult(Object obj) {
        SubEditorFragment page = this.page;
        if (page.isAdded() && page.stickerView != null) {
            page.reverseLayerList();
        }
    }
}
