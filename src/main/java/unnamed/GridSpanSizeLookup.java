/*
 * Tells a GridLayoutManager how many spans each adapter position takes, based on the view type
 * FontSearchFamilyAdapter reports for it.
 */
package unnamed;

import android.util.Log;

/* view types: 1 loading, 2 refresh */
public final class GridSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    public final FontSearchFamilyAdapter source;
    public GridSpanSizeLookup(FontSearchFamilyAdapter source){
        this.source=source;
    }
    @Override
    public int getSpanSize(int position) {
        // View types 1 and 2 take two spans, a whole row in a two-span grid; every other type
        // takes one, and each lookup is logged.
        switch (source.getItemViewType(position)) {

            case 1:
                Log.i("TAG","getSpanSize: VIEW_TYPE_LOADING");
                return 2;

            case 2:
                Log.i("TAG","getSpanSize: VIEW_TYPE_REFRESH");
                return 2;
            default:
                Log.i("TAG","getSpanSize: Default");
                return 1;
        }

    }
}
