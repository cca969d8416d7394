/*
 * Holds a shape tile's two views. The border view is the item's root and is passed to super, so
 * the adapter reaches both the tile and its image through this holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One shape tile of the shape strip (AppListAdapter): the shape image, tinted as selected or
 * not, inside a border view.
 */
public final class ShapeViewHolder extends RecyclerView.ViewHolder {
    public final View borderView;
    public final ImageView shapeImage;

    public ShapeViewHolder(View borderView, ImageView shapeImage) {
        super(borderView);
        this.borderView = borderView;
        this.shapeImage = shapeImage;
    }
}
