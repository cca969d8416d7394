/*
 * Builds square thumbnail cells for the pages list and tracks the framed cell through
 * selectedPosition. Binding loads each page's sample image and colours the cell's padding dark
 * grey when it is the selected one. A tap moves the frame through setSelectedPosition, then calls
 * itemClickListener. The method is public, so the frame can also be moved without a tap.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The page thumbnail strip of EditActivity and FullScreenActivity: one thumbnail per page
 * (CardData, its sample image), the shown page framed. A tap hands the page's position and
 * image to itemClickListener, which moves the pager there.
 */
public final class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The cell is 56 dp square with 2 dp of padding, so the image gets 52 dp and the padding,
     * coloured by the background, forms the frame.
     */
    public static final int SIZE_DP = 56;
    public static final int FRAME_DP = 2;

    public final ImageLoader imageLoader;
    public final Activity activity;
    public final RecyclerView recyclerView;
    public final ArrayList pages;
    public ItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first page is framed before any tap.
     */
    public int selectedPosition = 0;

    public PreviewAdapter(ImageLoader imageLoader, Activity activity, RecyclerView recyclerView, ArrayList pages) {
        this.imageLoader = imageLoader;
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.pages = pages;
    }

    /** Frames the thumbnail of the given page instead of the one framed before. */
    public final void setSelectedPosition(int position) {
        int old = this.selectedPosition;
        this.selectedPosition = position;
        // Only in-range positions are refreshed, so an old value of -1 or past the end is skipped
        // while the new value is still stored.
        if (old >= 0 && old < getItemCount()) {
            notifyItemChanged(old);
        }
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    @Override
    public final int getItemCount() {
        return this.pages == null ? 0 : this.pages.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // At density 3.0 the cell is 168 px and the frame is 6 px.
        int size = dp(parent, SIZE_DP);
        int frame = dp(parent, FRAME_DP);
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        container.setPadding(frame, frame, frame, frame);
        ImageView thumbnail = new ImageView(parent.getContext());
        thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(container) {
        };
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameLayout container = (FrameLayout) holder.itemView;
        ImageView thumbnail = (ImageView) container.getChildAt(0);
        CardData page = (CardData) this.pages.get(position);
        String image = page != null ? page.getSampleImg() : null;
        // A page without a sample image gets its thumbnail cleared, so a recycled cell does not
        // keep the previous page's picture.
        if (image != null && !image.isEmpty()) {
            this.imageLoader.loadImage(thumbnail, image, null);
        } else {
            thumbnail.setImageDrawable(null);
        }
        container.setBackgroundColor(position == this.selectedPosition ? Color.DKGRAY : Color.TRANSPARENT);
        container.setOnClickListener(view -> {
            // The position is read at tap time rather than captured at bind, so it stays correct
            // after items move. NO_POSITION means the holder has no current position, and the tap
            // is ignored.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            setSelectedPosition(adapterPosition);
            if (this.itemClickListener != null) {
                // The image passed is the one captured when the cell was bound.
                this.itemClickListener.onItemClick(adapterPosition, image);
            }
        });
    }

    /**
     * Converts dp to pixels with the parent's display metrics, dropping the fraction.
     */
    private static int dp(ViewGroup parent, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, parent.getResources().getDisplayMetrics());
    }
}
