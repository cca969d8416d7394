/*
 * Implements several listener interfaces with fixed behaviour. A released touch on a sticker icon
 * removes that view's current sticker and reports it to the view's operation listener. A dialog
 * click cancels the dialog, and download progress results are ignored. Byte arrays are wrapped as
 * ByteBuffers for Glide's ByteArrayLoader. None of the methods reads kind, so each instance
 * behaves the same whatever kind it was built with.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.MotionEvent;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.ui.view.sticker.StickerView;

import java.nio.ByteBuffer;

/**
 * Small fixed actions, one per kind, behind several listener types:
 * 16 turns image bytes into a ByteBuffer for the byte-array model loader, 22 (and the boolean
 * constructor) is the sticker remove icon, 26 is a download's progress listener, which shows no
 * progress, and 27 is the OK button of an information dialog.
 */
public final class ActionCallback implements StickerEditorCallback, StickerTouchListener3, ResultListener, ByteArrayLoader.Converter {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    /**
     * The remove icon of a sticker view; the flag does not change the action.
     */
    public ActionCallback(boolean flag) {
        this(22);
    }

    @Override
    public final void onStickerTouchDown(StickerView sticker, MotionEvent motionEvent) {
        // The sticker is removed only when the touch is released on the icon.
    }

    @Override
    public final void onStickerTouchMove(StickerView sticker, MotionEvent motionEvent) {
        // Moving over the icon does nothing.
    }

    @Override
    public final void onStickerTouchUp(StickerView sticker, MotionEvent motionEvent) {
        // The current sticker is read at release; with none current, nothing is removed or
        // reported.
        StickerItem current = sticker.getCurrentSticker();
        if (current != null) {
            // The sticker is removed by id first, and the same StickerItem is then handed to the
            // listener, so its data is still available there.
            sticker.removeStickerById(current.id);
            // The page hears of the removal as its layer listener's "saved" state: an undo entry
            // and the layer's removal from the card data.
            if (sticker.onStickerOperationListener != null) {
                sticker.onStickerOperationListener.onStateSaved(current);
            }
        }
    }

    @Override
    public final void onDialogClick(DialogInterface dialog, int which) {
        // Any button just closes the dialog.
        if (dialog != null) {
            // A null dialog is ignored.
            dialog.cancel();
        }
    }

    @Override
    public final void onResult(DownloadProgress result) {
        // Download progress is not shown for these downloads.
    }

    @Override
    public final Object convert(byte[] data) {
        // ByteBuffer.wrap shares the array rather than copying it, so the buffer holds the
        // loader's own bytes.
        return ByteBuffer.wrap(data);
    }

    @Override
    public final Class getDataClass() {
        // Matches the type convert returns, so the loader reports ByteBuffer as its data class.
        return ByteBuffer.class;
    }
}
