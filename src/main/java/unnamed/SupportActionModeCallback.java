/*
 * Receives support action mode start and finish events and supplies the ActionMode when the window
 * starts one for a given callback.
 */
package unnamed;

public interface SupportActionModeCallback {
  void onSupportActionModeFinished(ActionMode mode);

  void onSupportActionModeStarted(ActionMode mode);

  ActionMode onWindowStartingSupportActionMode(
      ActionModeCallback callback);
}
