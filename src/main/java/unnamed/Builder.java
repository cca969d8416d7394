package unnamed;

/**
 * Builds a GlideRequestOptions instance.
 */
public interface Builder {
    public GlideRequestOptions build();
}
