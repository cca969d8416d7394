/*
 * Tells a GridLayoutManager how many columns each ShapeAdapter2 item spans, based on the adapter's
 * view type at that position.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ShapeAdapter2 adapter;
    public final GridLayoutManager layoutManager;

    public SpanSizeLookup(ShapeAdapter2 shapeAdapter2, GridLayoutManager gridLayoutManager) {
        this.adapter = shapeAdapter2;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        int spanSize;
        int itemViewType = adapter.getItemViewType(position);
        GridLayoutManager gridLayoutManager = layoutManager;
        // View types 1 and 2 take the whole row
        switch (itemViewType) {
            default:
                spanSize = 1;
                break;
            case 1:
                // The span count is read on every call, so with 3 columns an item of type 1 or 2
                // takes 3 columns while a type 0 item takes 1.
                spanSize = gridLayoutManager.getSpanCount();
                break;
            case 2:
                spanSize = gridLayoutManager.getSpanCount();
        }
        return spanSize;
    }
}
