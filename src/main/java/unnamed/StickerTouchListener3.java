/*
 * Callbacks for the down, move and up phases of a touch on a StickerView, each receiving the raw
 * MotionEvent.
 */
package unnamed;

import android.view.MotionEvent;

import com.ui.view.sticker.StickerView;

public interface StickerTouchListener3 {
    void onStickerTouchDown(StickerView sticker, MotionEvent motionEvent);
    void onStickerTouchMove(StickerView sticker, MotionEvent motionEvent);
    void onStickerTouchUp(StickerView sticker, MotionEvent motionEvent);
}
