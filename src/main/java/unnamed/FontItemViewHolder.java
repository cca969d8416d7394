/*
 * Looks up every child view once, in the constructor, so each bind reuses them. findViewById
 * returns null for an id absent from the inflated layout. That is why the adapter null-checks the
 * thumbnail, badge and subtitle, yet needs the container and child list to exist.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Family row of the editor's font list: name, font count, expand badge and the expandable
 * child list of the family's fonts.
 */
public final class FontItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnailView;
    public final ImageView badgeView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public FontItemViewHolder(View itemView) {
        super(itemView);
        thumbnailView = itemView.findViewById(ViewIdResources.btnLayerThumb);
        badgeView = itemView.findViewById(ViewIdResources.btnIndicator);
        titleText = itemView.findViewById(ViewIdResources.txtFontFamilyName);
        subtitleText = itemView.findViewById(ViewIdResources.txtFontFamilySize);
        container = itemView.findViewById(ViewIdResources.linearExpandable);
        recyclerView = itemView.findViewById(ViewIdResources.childRecyclerView);
    }
}
