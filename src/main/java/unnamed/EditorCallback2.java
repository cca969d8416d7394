package unnamed;

/**
 * The editor screen as its pages hold it (the page's editorCallback); the pages and the export
 * task cast it to NewEditorFragment to reach the screen's buttons and saving.
 */
public interface EditorCallback2 {
}
