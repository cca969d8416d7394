/*
 * Holds one sticker row's thumbnail, progress bar and tag card, looked up once when the holder is
 * created so binding code reads the fields instead of searching the view tree.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ProgressBar progressBar;
    public final CardView tagCard;

    public StickerViewHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(R.id.stickerThumb);
        // After super(view), itemView is that same view, so all three lookups search one tree.
        this.progressBar = (ProgressBar) this.itemView.findViewById(R.id.progressBar);
        this.tagCard = (CardView) view.findViewById(R.id.tagItem);
    }
}
