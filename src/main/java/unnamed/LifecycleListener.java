package unnamed;

/**
 * An interface for listening to basic lifecycle callbacks.
 */
public interface LifecycleListener {
  void onStart();

  void onStop();

  void onDestroy();
}
