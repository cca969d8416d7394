package unnamed;

/**
 * Marker base for view holders.
 */
public abstract class BaseHolder extends BaseViewHolder {
}
