package unnamed;

/**
 * Receives the text typed in the add-text dialog: a new text layer, or the edited text of the
 * selected one when isUpdate is set.
 */
public interface EditorListener {
    void addText(String text, boolean isUpdate);
}
