/*
 * Row holder for ShapeAdapter2's sticker items. It looks up the shimmer placeholder, progress bar,
 * thumbnail and preview images, pro and free tags and card view once per inflated view, so binding
 * reuses those references. It also keeps a reference to the owning adapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class StickerViewHolder3 extends RecyclerView.ViewHolder {
    public final ShapeAdapter2 adapter;
    public final ShimmerFrameLayout shimmerLayout;
    public final ProgressBar progressBar;
    public final ImageView thumbView;
    public final ImageView previewView;
    public final ImageView proTagView;
    public final CardView cardView;
    public final ImageView freeTagView;

    public StickerViewHolder3(ShapeAdapter2 shapeAdapter2, View view) {
        super(view);
        this.adapter = shapeAdapter2;
        // Each findViewById returns null if the layout lacks that id, and each cast requires the
        // view there to be of the matching type.
        this.shimmerLayout = (ShimmerFrameLayout) view.findViewById(ViewIds3.shimmer_view_container);
        this.progressBar = (ProgressBar) view.findViewById(ViewIds3.progressBar);
        this.thumbView = (ImageView) view.findViewById(ViewIds3.stickerThumb);
        this.previewView = (ImageView) view.findViewById(ViewIds3.stickerPreview);
        this.proTagView = (ImageView) view.findViewById(ViewIds3.ic_pro_tag);
        this.cardView = (CardView) view.findViewById(ViewIds3.mainCardView);
        this.freeTagView = (ImageView) view.findViewById(ViewIds3.freeTag);
        ImageView imageView3 = (ImageView) view.findViewById(ViewIds3.imgBrandingLogo);
        ShapeCropManager.getInstance().getClass();
    }
}
