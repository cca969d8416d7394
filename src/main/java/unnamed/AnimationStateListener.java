package unnamed;

/**
 * Callbacks for Sticker state transitions, visibility changes and completion.
 */
public interface AnimationStateListener {
  void onStateEntered(Sticker newState);

  void onStateExited(Sticker oldState);

  void onStateChanged(Sticker state);

  void onStateUpdated(Sticker state);

  void onVisibilityChanged(boolean isVisible);

  void onStateFailed(Sticker state);

  void onStateReset(Sticker state);

  void onStateSaved(Sticker state);

  void onFinished();

  void onStateRemoved(Sticker state);
}
