/*
 * Describes a merge-paths shape element by its set operation and enabled flag. toContent returns a
 * MergePathsProcessor only when the drawable's enableMergePaths is on; otherwise it logs a warning
 * and returns null, which callers must handle.
 */
package unnamed;

public final class MergePathsContent implements ShapeContent {
    public final boolean enabled;
    public final SetOperation mode;

    public MergePathsContent(String name, SetOperation mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "MergePaths{mode=" + mode + "}";
    }

    @Override
    public Content toContent(AnimationDrawable lottieDrawable, StickerObject layer, RenderOptions options) {
        if (!lottieDrawable.enableMergePaths) {
            Logger.warn("Animation contains merge paths but they are disabled.");
            return null;
        } else {
            return new MergePathsProcessor(this);
        }
    }
}
