package unnamed;

import android.content.DialogInterface;

/**
 * Choices the card editor (NewEditorFragment) receives from its lists and dialogs; kind says
 * which. 0: the layer list's adapter holds it (LinkTypeAdapter viewType 1), the rows report
 * through the editor's ImagePickListener, so its dialog answer is unused. 1: the "Capture Image" /
 * "Choose Image" options (OptionsDialogFragment): item 0 opens the camera, item 1 the gallery,
 * both reporting to the editor's ImagePickListener. 2: the "save template in draft?" question on
 * leaving (ChoiceDialog): "Save as Draft" runs the draft save like the leave confirmation
 * (DialogClickListener kind 1) and "Discard" closes the editor.
 */
public final class EditorSelectionListener implements StickerEditorCallback {
    public final NewEditorFragment fragment;
    public final int kind;

    public EditorSelectionListener(NewEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onDialogClick(DialogInterface dialog, int which) {
        NewEditorFragment editor = this.fragment;
        switch (this.kind) {
            case 1:
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (!AppUtils3.isActivityAlive(editor.activity)) {
                    return;
                }
                if (which == 0) {
                    BackgroundTemplate camera = new BackgroundTemplate(editor.activity, 0);
                    camera.callback = editor.editorListener;
                    editor.exportHelper = camera;
                    camera.takePicture();
                } else if (which == 1) {
                    BackgroundTemplate gallery = new BackgroundTemplate(editor.activity, 1);
                    gallery.callback = editor.editorListener;
                    editor.shareHelper = gallery;
                    gallery.pickImage();
                }
                return;
            case 2:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    new DialogClickListener(editor, 1).onDialogClick(dialog, which);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (AppUtils3.isActivityAlive(editor.activity) && editor.isAdded()) {
                        editor.activity.finish();
                    }
                }
                return;
            default:
                return;
        }
    }
}
