package unnamed;

/**
 * Marks the editor screen that FontConfig reports font downloads to; the callers cast it to
 * EditActivity, so it declares no methods of its own.
 */
public interface EditorCallback {
}
