package unnamed;

/**
 * Listener that CanvasColorPicker keeps for a short tap outside its border view; the picker
 * reads the listener's target (the shape-crop screen, TypedHolder kind 26) and dismisses itself,
 * so the type only marks who asked for it.
 */
public interface OutsideTouchListener {
}
