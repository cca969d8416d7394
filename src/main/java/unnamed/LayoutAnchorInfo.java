/*
 * Holds the anchor for a linear list layout: the adapter position to start from and the pixel
 * coordinate of that edge, measured through orientationHelper, which must be set before any assign
 * method runs. layoutFromEnd decides whether the coordinate tracks a child's end edge or its start
 * edge.
 */
package unnamed;

import android.view.View;

public final class LayoutAnchorInfo {
    public LayoutOrientationHelper orientationHelper;
    public boolean layoutFromEnd;
    public int position;
    public int coordinate;
    public boolean valid;

    public LayoutAnchorInfo() {
        this.reset();
    }

    public final void assignCoordinateFromPadding() {
        this.coordinate = this.layoutFromEnd ? this.orientationHelper.getEndAfterPadding() : this.orientationHelper.getStartAfterPadding();
    }

    public final void assignFromViewKeepBounds(int position, View child) {
        int before = this.orientationHelper.getTotalSpaceChange();
        // When the total space did not shrink this is the same as assignFromView; otherwise the
        // coordinate may be shifted so the child stays inside the padded area.
        if (before >= 0) {
            this.assignFromView(position, child);
        } else {
            this.position = position;
            int after;
            int maxExcess;
            if (this.layoutFromEnd) {
                after = this.orientationHelper.getEndAfterPadding() - before - this.orientationHelper.getDecoratedEnd(child);
                this.coordinate = this.orientationHelper.getEndAfterPadding() - after;
                if (after > 0) {
                    maxExcess = this.coordinate - this.orientationHelper.getDecoratedMeasurement(child);
                    int end = this.orientationHelper.getStartAfterPadding();
                    int startMargin = this.orientationHelper.getDecoratedStart(child) - end;
                    int endReference = end + Math.min(startMargin, 0);
                    int endMargin = maxExcess - endReference;
                    if (endMargin < 0) {
                        // Laying out from the end, the child is pushed toward the end by at most
                        // the gap after it, when its start would cross the start reference.
                        this.coordinate += Math.min(after, -endMargin);
                    }
                }
            } else {
                int startReference = this.orientationHelper.getDecoratedStart(child);
                after = startReference - this.orientationHelper.getStartAfterPadding();
                this.coordinate = startReference;
                if (after > 0) {
                    maxExcess = startReference + this.orientationHelper.getDecoratedMeasurement(child);
                    int endAfterPadding = this.orientationHelper.getEndAfterPadding();
                    int endMargin = this.orientationHelper.getDecoratedEnd(child);
                    endMargin = endAfterPadding - before - endMargin;
                    // Example: padding edges 0 and 1000, space change -100, child from 50 to 1050
                    // (size 1000): the start gap is 50 and the overhang is 1000 - 0 - 1050 = -50,
                    // so the coordinate moves from 50 to 0.
                    int targetOverhang = endAfterPadding - Math.min(0, endMargin) - maxExcess;
                    if (targetOverhang < 0) {
                        this.coordinate -= Math.min(after, -targetOverhang);
                    }
                }

            }
        }
    }

    public final void assignFromView(int position, View view) {
        int before;
        if (this.layoutFromEnd) {
            before = this.orientationHelper.getDecoratedEnd(view);
            // From the end, the coordinate is the child's end adjusted by the total space change.
            this.coordinate = before + this.orientationHelper.getTotalSpaceChange();
        } else {
            this.coordinate = this.orientationHelper.getDecoratedStart(view);
        }

        this.position = position;
    }

    /**
     * -1 and Integer.MIN_VALUE mark an unset position and coordinate.
     */
    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + '}';
    }
}
