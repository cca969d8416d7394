/*
 * Holds the views of one preview row, each looked up once when the holder is constructed, together
 * with the adapter that created it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bg.resumemaker.R;
import com.ui.view.MyCardViewNew;

/**
 * One aspect-ratio preview (LinkTypeAdapter, default viewType): the row, the card that keeps the
 * design's aspect ratio and the preview image inside it.
 */
public final class AspectPreviewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final LinkTypeAdapter adapter;
    public final View previewView;
    public final MyCardViewNew aspectHelper;
    public final ImageView previewImage;

    public AspectPreviewHolder(LinkTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null for an id missing from the row layout, so each field may be
        // null.
        this.previewView = view.findViewById(R.id.layPreview);
        this.aspectHelper = view.findViewById(R.id.layoutFHostFront);
        this.previewImage = view.findViewById(R.id.imgPreview);
    }
}
