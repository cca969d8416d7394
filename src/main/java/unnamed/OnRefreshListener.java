/*
 * Single-method callback: implementers run their action in onAction, which takes no arguments.
 */
package unnamed;

public interface OnRefreshListener {
  void onAction();
}
