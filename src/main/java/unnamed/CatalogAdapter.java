/*
 * Keeps the selection both as an image path and as a position. The path decides which row shows as
 * selected, and the position is refreshed whenever getPosition or a bound row matches it. Each
 * bind loads the row's image through the shared ImageLoader, styles the frames for selected or
 * not, and attaches a fresh PatternClickListener. The RecyclerView is captured on attach and kept
 * in a public field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Adapter of the shape-crop pattern list (PatternListFragment). Each cell shows one catalog image;
 * the cell whose image is the selected pattern gets the selection border and mark. A tap is handled
 * by PatternClickListener, which moves the selection and tells the host (listener).
 */
public final class CatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ImageLoader imageLoader;
    public final ArrayList items;
    public final CatalogSource listener;
    public RecyclerView recyclerView;
    public String selectedPath;
    /**
     * -1 means no pattern is selected.
     */
    public int selectedPosition = -1;

    public CatalogAdapter(ImageLoader imageLoader, ArrayList items, CatalogSource listener) {
        this.imageLoader = imageLoader;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Makes the pattern with this image the selected one and returns its position, or -1 when no
     * item has that image.
     */
    public final int getPosition(String imagePath) {
        // The path is stored even when nothing matches, so a row added later with that image shows
        // as selected once it is bound. For items with images a, b and c, path b returns 1 and
        // path z returns -1.
        this.selectedPath = imagePath;
        this.selectedPosition = -1;
        if (imagePath != null && this.items != null) {
            // The first match wins, so when images repeat only the earliest position is returned.
            for (int i = 0; i < this.items.size(); i++) {
                ImageListModel.ImageItem item = (ImageListModel.ImageItem) this.items.get(i);
                if (item != null && imagePath.equals(item.getCompressedImg())) {
                    this.selectedPosition = i;
                    break;
                }
            }
        }
        return this.selectedPosition;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.ob_cs_card_pattern, parent, false);
        return new PatternViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PatternViewHolder patternHolder = (PatternViewHolder) holder;
        // Every item here must be a non-null ImageListModel.ImageItem.
        ImageListModel.ImageItem item = (ImageListModel.ImageItem) this.items.get(position);
        String imageUrl = item.getCompressedImg();
        if (imageUrl != null && !imageUrl.isEmpty()) {
            this.imageLoader.loadImage(patternHolder.patternImage, imageUrl, null);
        }
        // Recycled cells still carry the previous state, so both branches set every style.
        if (imageUrl != null && imageUrl.equals(this.selectedPath)) {
            // Binding updates selectedPosition as it goes, so the position catches up with a path
            // that was set before the list was loaded.
            this.selectedPosition = position;
            patternHolder.outerFrame.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border);
            patternHolder.innerFrame.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_disselected);
            patternHolder.selectionMark.setVisibility(View.VISIBLE);
        } else {
            patternHolder.outerFrame.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border_white_2_radius);
            patternHolder.innerFrame.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_default);
            patternHolder.selectionMark.setVisibility(View.GONE);
        }
        // A new listener per bind carries this bind's position and holder.
        patternHolder.itemView.setOnClickListener(new PatternClickListener(this, position, patternHolder));
    }
}
