package unnamed;

/**
 * Marks the editor screen and its pages as receivers of the editor's tool clicks; the tools cast
 * the receiver to the editor class they serve.
 */
public interface ClickCallback {
}
