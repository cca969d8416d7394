/*
 * Binds a list of files to grid cards: a File becomes a thumbnail card and a null entry becomes an
 * add-new card. Thumbnails load through imageLoader, which must actually be an ImageLoader, and
 * are cleared when the holder is recycled. When cardWidth and cardHeight are both positive they
 * size every card. Clicks and long presses are handled by OpenSettingsListener and
 * FontLongClickListener, built with this adapter and the holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

import java.io.File;
import java.util.List;

public final class MyArtAdapter extends RecyclerView.Adapter {
    public ContextWrapper imageLoader;
    public ItemClickListener callback;
    public float cardHeight;
    public float cardWidth;
    /**
     * Must be set before the adapter is used, since getItemCount dereferences it; a null element
     * marks the add-new card.
     */
    public List files;

    public MyArtAdapter() {
    }

    public int getItemCount() {
        return this.files.size();
    }

    public int getItemViewType(int position) {
        // Type 0 for a file and 1 for null; onCreateViewHolder branches on these same values.
        return this.files.get(position) != null ? 0 : 1;
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        float width;
        float height;
        if (holder instanceof StickerViewHolder) {
            StickerViewHolder stickerViewHolder = (StickerViewHolder)holder;
            File file = (File)this.files.get(position);
            width = this.cardWidth;
            height = this.cardHeight;
            // Sizes are overridden only when both are positive, so 0 keeps the layout's own sizes;
            // the float is truncated, e.g. 150.7 becomes 150.
            if (height > 0.0F && width > 0.0F) {
                stickerViewHolder.tagCard.getLayoutParams().width = (int)width;
                View tagView = stickerViewHolder.tagCard;
                tagView.getLayoutParams().height = (int)height;
                tagView.requestLayout();
            }

            String absolutePath;
            // An empty path skips loading and hides the progress bar instead.
            if (file.getAbsolutePath() != null && file.getAbsolutePath().length() > 0) {
                absolutePath = file.getAbsolutePath();
            } else {
                absolutePath = null;
            }

            if (absolutePath != null) {
                ImageView image = stickerViewHolder.thumbnail;
                String uri = BitmapSaver.toFileUri(absolutePath);
                ImageLoadCallback2 imageLoadCallback = new ImageLoadCallback2(stickerViewHolder.progressBar, stickerViewHolder.thumbnail);
                ((ImageLoader)this.imageLoader).load(image, uri, imageLoadCallback);
            } else {
                View progressBar = stickerViewHolder.progressBar;
                if (progressBar != null) {
                    // 8 is View.GONE.
                    progressBar.setVisibility(8);
                }
            }

            stickerViewHolder.itemView.setOnClickListener(new OpenSettingsListener(3, this, stickerViewHolder));
            stickerViewHolder.itemView.setOnLongClickListener(new FontLongClickListener(this, stickerViewHolder, 2));
        } else if (holder instanceof CardViewHolder) {
            CardViewHolder cardViewHolder = (CardViewHolder)holder;
            if (PrefsManager2.getInstance().isPro()) {
                // The pro label is hidden (8, GONE) for pro users and shown (0, VISIBLE) for
                // everyone else.
                cardViewHolder.labelView.setVisibility(8);
            } else {
                cardViewHolder.labelView.setVisibility(0);
            }

            width = this.cardWidth;
            height = this.cardHeight;
            if (height > 0.0F && width > 0.0F) {
                cardViewHolder.cardView.getLayoutParams().width = (int)width;
                View addCard = cardViewHolder.cardView;
                addCard.getLayoutParams().height = (int)height;
                addCard.requestLayout();
            }

            cardViewHolder.itemView.setOnClickListener(new OpenSettingsListener(4, this, cardViewHolder));
        }

    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ViewGroup viewGroup = parent;
            View view = ListFactory.inflate(parent, R.layout.card_my_art, viewGroup, false);
            new StickerViewHolder(view);
            return new StickerViewHolder(view);
        } else {
            ViewGroup viewGroup = parent;
            View view = ListFactory.inflate(parent, R.layout.card_add_new, viewGroup, false);
            CardViewHolder cardViewHolder = new CardViewHolder(view);
            // The add-new holder's views are looked up here, while StickerViewHolder receives only
            // the inflated view.
            cardViewHolder.cardView = (CardView) view.findViewById(R.id.btnAddNew);
            cardViewHolder.labelView = (TextView) view.findViewById(R.id.proLabelMyart);
            return cardViewHolder;
        }
    }

    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled((RecyclerView.ViewHolder)holder);
        // Only file cards have a thumbnail to clear; add-new cards need nothing.
        if (holder instanceof StickerViewHolder) {
            ImageView image = ((StickerViewHolder)holder).thumbnail;
            ((ImageLoader)this.imageLoader).clear(image);
        }

    }
}
