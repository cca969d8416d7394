/*
 * Gives a load's caller a success path carrying an untyped resource, and a second path that
 * carries no result.
 */
package unnamed;

/**
 * Result of one image load by ImageLoader: the loaded resource (a Drawable or Bitmap, as the
 * load asked for), or the end of a load that gave nothing (failed or cleared).
 */
public interface Callback {
    void onResourceReady(Object resource);

    void onLoadCleared();
}
