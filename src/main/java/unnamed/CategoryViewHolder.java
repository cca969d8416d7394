/*
 * Holds the tile's views, looked up once so that each bind avoids searching the layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

/**
 * One tile of the category list: its coloured background, icon and name.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final View tile;
    public final ImageView icon;
    public final TextView name;

    /**
     * A lookup returns null when the layout lacks the id, which is why CategoryAdapter checks each
     * view before using it.
     */
    public CategoryViewHolder(View view) {
        super(view);
        this.tile = view.findViewById(R.id.layCategory);
        this.icon = view.findViewById(R.id.icon);
        this.name = view.findViewById(R.id.categoryName);
    }
}
