/*
 * Looks up the four views of a layer row once, when the holder is made, so binding can reuse them
 * for every layer the row shows.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

/**
 * One row of the editor's layer list: the drag handle, the layer's thumbnail and its lock and
 * visibility toggles.
 */
public final class StickerViewHolder2 extends RecyclerView.ViewHolder {
    public final LinkTypeAdapter adapter;
    public final ImageView dragHandle;
    public final ImageView thumbnail;
    public final ImageView lockIcon;
    public final ImageView visibilityIcon;

    public StickerViewHolder2(LinkTypeAdapter adapter, View view) {
        // findViewById returns null for an id missing from the row layout, so the layout must
        // contain all four ids.
        super(view);
        this.adapter = adapter;
        this.dragHandle = view.findViewById(R.id.btnLayerDrag);
        this.thumbnail = view.findViewById(R.id.imgLayerThumb);
        this.lockIcon = view.findViewById(R.id.btnLayerLock);
        this.visibilityIcon = view.findViewById(R.id.btnLayerVisibility);
    }
}
