package unnamed;

/**
 * The page editor as seen by the add-page dialog and its page list (AddPageDialog.callback,
 * MultiplePageAdapter, PageActionRunnable). The callers cast it to NewEditorFragment to reach the
 * editor's pages.
 */
public interface EditorAdapterListener {
}
