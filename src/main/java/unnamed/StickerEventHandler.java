/*
 * Immutable holder whose only state is the target editor, fixed at construction and exposed as a
 * final field.
 */
package unnamed;

/**
 * Carries the page editor (SubEditorFragment) that an image picked for a sticker belongs to;
 * CallbackTask type 28 hands the picked file to that editor.
 */
public final class StickerEventHandler {
    public final SubEditorFragment editor;

    public StickerEventHandler(SubEditorFragment editor) {
        this.editor = editor;
    }
}
