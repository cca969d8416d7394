/*
 * Wraps the refresh row's view so the list adapter can bind it; the holder adds no fields or
 * behaviour of its own.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the refresh row (ob_font_view_refresh_item) at the end of a paged font list; a tap on
 * the row loads the page again.
 */
public final class RefreshViewHolder extends RecyclerView.ViewHolder {
    public RefreshViewHolder(View itemView) {
        super(itemView);
    }
}
