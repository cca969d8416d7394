package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

import java.util.ArrayList;

/**
 * Grid of one catalog's images (SearchResponse.ImageItem), as the background list (mode 0) and
 * the sticker list (mode 1) show them: square cells of itemWidth by itemHeight with the image's
 * thumbnail, and a "PRO" mark on a locked image. An image is locked unless the catalog is free
 * (isFree), the image itself is free, or its position was unlocked (the "sticker_free_ids"
 * preference). A tap reports the image to listener: mode 0 as the item
 * (onItemClick(position, item)), mode 1 as its image URL (onItemClick(position, url)).
 */
public final class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;
    public ArrayList items;
    public float itemWidth;
    public float itemHeight;
    public ImageLoader imageLoader;
    public boolean isFree;
    public ItemClickListener listener;

    public BackgroundAdapter(int mode) {
        this.mode = mode;
    }

    /** One cell: the image, its loading spinner and the "PRO" mark. */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ProgressBar progressBar;
        public final View proLabel;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.stickerThumb);
            this.progressBar = itemView.findViewById(R.id.progressBar);
            this.proLabel = itemView.findViewById(R.id.proLabel);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_catalog_img, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        SearchResponse.ImageItem item = (SearchResponse.ImageItem) this.items.get(position);
        if (this.itemWidth > 0.0f && this.itemHeight > 0.0f) {
            View cell = holder.image != null && holder.image.getParent() instanceof View ? (View) holder.image.getParent() : holder.itemView;
            ViewGroup.LayoutParams params = cell.getLayoutParams();
            params.width = (int) this.itemWidth;
            params.height = (int) this.itemHeight;
            cell.setLayoutParams(params);
        }
        String thumbnail = item.getThumbnailImg() != null && !item.getThumbnailImg().isEmpty()
                ? item.getThumbnailImg() : item.getCompressedImg();
        if (thumbnail != null && !thumbnail.isEmpty() && this.imageLoader != null && holder.image != null) {
            if (holder.progressBar != null) {
                holder.progressBar.setVisibility(View.VISIBLE);
            }
            this.imageLoader.loadImage(holder.image, thumbnail, new Callback() {
                @Override
                public void onResourceReady(Object resource) {
                    if (holder.progressBar != null) {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onLoadCleared() {
                    if (holder.progressBar != null) {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                }
            });
        } else if (holder.progressBar != null) {
            holder.progressBar.setVisibility(View.GONE);
        }
        boolean unlocked = this.isFree
                || (item.getIsFree() != null && item.getIsFree() == 1)
                || BackgroundListFragment.isStickerFree(String.valueOf(position));
        if (holder.proLabel != null) {
            holder.proLabel.setVisibility(unlocked ? View.GONE : View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (this.listener == null || adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            SearchResponse.ImageItem clicked = (SearchResponse.ImageItem) this.items.get(adapterPosition);
            if (this.mode == 0) {
                this.listener.onItemClick(adapterPosition, clicked);
            } else {
                this.listener.onItemClick(adapterPosition, clicked.getCompressedImg());
            }
        });
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        if (this.imageLoader != null && holder.image != null) {
            this.imageLoader.clear(holder.image);
        }
    }
}
