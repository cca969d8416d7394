package unnamed;

/**
 * The image loader as adapters and fragments hold it; ImageLoader is its implementation and
 * holders cast back to it to load or clear images.
 */
public interface ContextWrapper {
}
