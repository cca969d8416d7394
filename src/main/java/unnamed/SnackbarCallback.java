package unnamed;

/**
 * Listener a SnackbarBuilder keeps for the snackbar it builds; attach stores it and build only
 * checks whether one is set.
 */
public interface SnackbarCallback {
}
