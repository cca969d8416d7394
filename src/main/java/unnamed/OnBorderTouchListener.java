package unnamed;

/**
 * Listener that BorderImageView keeps for touches on its circle; the view reads the listener's
 * target (the CanvasColorPicker, TypedHolder kind 27) and sets whether a tap counts as outside,
 * so the type only marks who asked for it.
 */
public interface OnBorderTouchListener {
}
