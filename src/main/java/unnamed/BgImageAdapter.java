package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

import java.util.ArrayList;

/**
 * Adapter of the saved drafts list: one card per draft showing its sample image. A tap on a card
 * reaches itemClickListener.onItemClick(position, draft) through FontClickListener mode 1; the
 * menu button asks for deletion through onItemChecked(position, true).
 */
public final class BgImageAdapter extends RecyclerView.Adapter {
    public ImageLoader imageLoader;
    public ArrayList<CardData> jsonList;
    public ItemClickListener itemClickListener;

    @Override
    public final int getItemCount() {
        return jsonList == null ? 0 : jsonList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_mydesign_img, parent, false);
        return new BgImageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BgImageViewHolder holder = (BgImageViewHolder) viewHolder;
        CardData cardData = jsonList.get(position);
        if (holder.pdfImage != null) {
            holder.pdfImage.setVisibility(View.GONE);
        }
        if (holder.pageCountLabel != null) {
            holder.pageCountLabel.setVisibility(View.GONE);
        }
        if (holder.proLabel != null) {
            holder.proLabel.setVisibility(View.GONE);
        }
        if (holder.previewFailedLayout != null) {
            holder.previewFailedLayout.setVisibility(View.GONE);
        }
        String sampleImg = cardData != null && cardData.getSampleImg() != null && !cardData.getSampleImg().isEmpty()
                ? cardData.getSampleImg() : null;
        if (sampleImg != null && imageLoader != null) {
            if (holder.previewNotGeneratedLayout != null) {
                holder.previewNotGeneratedLayout.setVisibility(View.GONE);
            }
            if (holder.progressBar != null) {
                holder.progressBar.setVisibility(View.VISIBLE);
            }
            imageLoader.loadImage(holder.frontImage, sampleImg, new Callback() {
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
        } else {
            if (holder.progressBar != null) {
                holder.progressBar.setVisibility(View.GONE);
            }
            if (holder.previewNotGeneratedLayout != null) {
                holder.previewNotGeneratedLayout.setVisibility(View.VISIBLE);
            }
        }
        holder.itemView.setOnClickListener(new FontClickListener(this, 1, holder, cardData));
        if (holder.menuButton != null) {
            holder.menuButton.setOnClickListener(v -> {
                int adapterPosition = holder.getBindingAdapterPosition();
                if (itemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemChecked(adapterPosition, Boolean.TRUE);
                }
            });
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        if (imageLoader != null) {
            imageLoader.clear(((BgImageViewHolder) viewHolder).frontImage);
        }
    }
}
