/*
 * Five void commands, so the caller gets nothing back; updateFrameMode takes no argument and works
 * from the implementer's own state.
 */
package unnamed;

/**
 * Commands an editor page takes for its sticker layers as a whole: pausing, resuming and
 * releasing their animated stickers, the page background colour and the frame mode.
 */
public interface StickerActionListener {
    void pauseStickers();

    void resumeStickers();

    void releaseStickers();

    void setBackgroundColor(int color);

    void updateFrameMode();
}
