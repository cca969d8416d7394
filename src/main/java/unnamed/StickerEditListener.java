package unnamed;

import android.graphics.Typeface;

/**
 * Sticker editing callbacks; none has a default, so every implementer must define all of them.
 */
public interface StickerEditListener {
    void onStyleA();

    void onStyleB();

    void onFlagC(boolean isEditMode);

    void onSizeD(float mViewHeight);

    void onEventF();

    void onEventG();

    void onSizeI(float mViewWidth);

    void onEventJ();

    void onEventK();

    /**
     * Hands over the typeface loaded for a template together with its text.
     */
    void onTypefaceLoaded(int templateId, String text, Typeface face);

    void onFlagM(boolean isEditMode);

    void onEventN();

    void onEventO();

    void onEventP();

    void onIndexQ(int size);

    void onEventR();

    void onEventS();

    void onIndexT(int size);

    void onEventU();

    void onEventW();

    void onEventA();

    void onSizeB(float mViewHeight);

    /**
     * onEntryC and onEntryT share this parameter list; isPremium is boxed and may be null.
     */
    void onEntryC(String placeholderText, String replacedText, String originalText, Boolean isPremium, int password);

    void onEventD();

    void onIndexG(int size);

    void onEventI();

    void onEventJ2();

    void onEventK2();

    void onEventL();

    void onIndexM(int size);

    void onSizeP(float f);

    void onSizeQ(float f);

    void onEventR2();

    void onEventS2();

    void onEntryT(String placeholderText, String replacedText, String originalText, Boolean isPremium, int password);

    void onNameU(String photoId);

    void onEventW2();

    void onEventX();

    void onEventY();

    void onSizeZ(float mViewHeight);

    /** Opens the colour picker for the selected sticker (SubEditorFragment.openColorPicker). */
    void openColorPicker();

    /** The crop panel asks for the free (aspect ratio) crop of the selected sticker. */
    void onAspectCropClick();

    /** The shape cropper returned the cropped image, as a file URI string. */
    void onShapeCropped(String imageUri);
}
