/*
 * Pairs two ListWrapper sources into one PageModel: getStyle builds a sequence from each and joins
 * them into a SplitDimensionStyle, the model is enabled only when both sources are, and asking it
 * for items always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.List;

public final class AnimatableSplitDimensionValue implements PageModel {
    public final ListWrapper first;
    public final ListWrapper second;

    public AnimatableSplitDimensionValue(ListWrapper first, ListWrapper second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final PageStyle getStyle() {
        PageStyle sequence1 = first.createSequence();
        PageStyle sequence2 = second.createSequence();
        // Each sequence must be a FloatStyle, or the cast throws ClassCastException.
        return new SplitDimensionStyle((FloatStyle) sequence1, (FloatStyle) sequence2);
    }

    @Override
    public final List getItems() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isEnabled() {
        return first.isEnabled() && second.isEnabled();
    }
}
