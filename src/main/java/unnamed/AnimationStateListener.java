/*
 * Implementers get a StickerItem for each state event; onVisibilityChanged carries only a flag and
 * onFinished takes no arguments, so neither identifies a state.
 */
package unnamed;

/**
 * Callbacks for StickerItem state transitions, visibility changes and completion.
 */
public interface AnimationStateListener {
  void onStateEntered(StickerItem newState);

  void onStateExited(StickerItem oldState);

  void onStateChanged(StickerItem state);

  void onStateUpdated(StickerItem state);

  void onVisibilityChanged(boolean isVisible);

  void onStateFailed(StickerItem state);

  void onStateReset(StickerItem state);

  void onStateSaved(StickerItem state);

  void onFinished();

  void onStateRemoved(StickerItem state);
}
