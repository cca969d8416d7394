package unnamed;

import android.graphics.Typeface;

/**
 * Sticker editing callbacks of the editor and its pages; none has a default, so every implementer
 * must define all of them.
 */
public interface StickerEditListener {
    /**
     * Hands over the typeface loaded for a template together with its text.
     */
    void onTypefaceLoaded(int templateId, String text, Typeface face);

    /** Adds an image sticker from the file at the path. */
    void addStickerImage(String stickerPath);

    void alignLeft();

    void alignCenter();

    void alignRight();

    /** Primary and secondary text styles: text, font name, font path, enabled flag, index. */
    void applyPrimaryStyle(String text, String fontName, String fontPath, Boolean enabled, int index);

    void applySecondaryStyle(String text, String fontName, String fontPath, Boolean enabled, int index);

    void applyTextChanges();

    void centerSticker();

    void clearSelection();

    void deleteSticker();

    void disableReadyToSave();

    void moveUp();

    void moveDown();

    void moveLeft();

    void moveRight();

    void onBackgroundColorChanged(int color);

    void onCanvasCleared();

    void onCanvasFocusLost(boolean value);

    void onColorSelected(int color);

    void onSizeChanged(float size);

    void onStickerFlipped();

    void onStickerLocked();

    void onStickerUnlocked();

    void onStickerMoved();

    void onStickerOpacityChanged(int opacity);

    void onTextColorChanged(int color);

    void onTextStyleToggled(boolean enabled);

    void openStickerPanel();

    void resetPanel();

    void onEditCancel();

    void showErrorDialog();

    void showFirstOptionDialog();

    void showSecondOptionDialog();

    void showThirdOptionDialog();

    /** Opens the colour picker for the selected sticker (SubEditorFragment.openColorPicker). */
    void openColorPicker();

    /** The crop panel asks for the free (aspect ratio) crop of the selected sticker. */
    void onAspectCropClick();

    /** The shape cropper returned the cropped image, as a file URI string. */
    void onShapeCropped(String imageUri);

    /** The letter-spacing slider moved (SeekBarFragment); value is the slider progress. */
    void onLetterSpacingChanged(float value);

    /** The letter-spacing slider was released (SeekBarFragment). */
    void onTrackingStopped();

    /** The shadow slider moved (ValueControlFragment); value is the slider progress. */
    void onShadowChanged(float value);

    /** The shadow slider was released (ValueControlFragment). */
    void onValueChangeFinished();

    /** The rotation ruler moved (RotationFragment); angle runs from -180 to 180 degrees. */
    void rotateSticker(float angle);

    /** The anticlockwise rotate button is held (RotationFragment). */
    void rotateLeft();

    /** The clockwise rotate button is held (RotationFragment). */
    void rotateRight();

    /** A rotation gesture ended: ruler or rotate button released (RotationFragment). */
    void onRotationEnd();

    /** The zoom slider moved; increased is true when it rose since the last change (SizeFragment). */
    void onZoomChanged(boolean increased);

    /** The zoom-in button is held (SizeFragment). */
    void onZoomIn();

    /** The zoom-out button is held (SizeFragment). */
    void onZoomOut();

    /** A zoom gesture ended: slider or zoom button released (SizeFragment). */
    void onZoomFinished();

    /** The line-spacing slider moved (LineSpacingFragment); value runs from -15 to 8. */
    void onLineSpacingChanged(float value);

    /** The line-spacing slider was released (LineSpacingFragment). */
    void onChangeFinished();

    /** The opacity slider moved (OpacityFragment); value is the slider progress. */
    void onOpacityChanged(float value);

    /** The opacity slider was released (OpacityFragment). */
    void onOpacityChangeFinished();

    /** A move arrow of the sticker panel was released (StickerEditorFragment, ArrowControlFragment). */
    void onUndo();

    /** The eraser button of the sticker panel: erase parts of the selected image sticker. */
    void openEraser();

    /** Underlines the selected text or removes its underline (TextStyleFragment). */
    void setUnderline(boolean isUnderline);

    /** Aligns the selected text: 1, 2 or 3 as TextItem.setTextAlign takes it (TextStyleFragment). */
    void OnTextAlignChanged(int align);

    /** Text style 3: capitalises each word of the selected text (TextStyleFragment). */
    void applyItalicStyle();

    /** Text style 2: lower-cases the selected text (TextStyleFragment). */
    void applyBoldStyle();

    /** Text style 1: upper-cases the selected text (TextStyleFragment). */
    void onBoldStyleSelected();

    /**
     * Link of the selected text (TextLinkOptionsFragment): link, icon asset, prefix, whether a
     * link is set, and the change (1 added, 2 updated, 3 removed, 4 unchanged).
     */
    void onApplyLink(String link, String linkIcon, String linkPrefix, Boolean isLinked, int change);

    /** Link of the selected image sticker (TextLinkOptionFragment); parameters as onApplyLink. */
    void applyLink(String link, String linkIcon, String linkPrefix, Boolean isLinked, int change);

    /** Edit-text button of the text panel: edit the selected text or add a new one. */
    void onEditTextRequested();
}
