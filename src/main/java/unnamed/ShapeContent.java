/*
 * Factory with one method that builds a ChainedHandler from a Scope, a StickerObject and a
 * BaseLayer.
 */
package unnamed;

public interface ShapeContent {
    ChainedHandler create(Scope lottieDrawable, StickerObject baseLayer, BaseLayer baseKeyframeAnimation);
}
