/*
 * Shows one fixed-height picture per asset path in cardList, loading each one through imageLoader
 * from the app's assets.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The purchase screen's list of premium feature cards: one picture per entry of cardList, each an
 * asset path such as "premium_card/img_remove_ads.png".
 */
public final class PremiumCardAdapter extends RecyclerView.Adapter {
    /** Height of a card, in dp. */
    private static final int CARD_HEIGHT_DP = 110;
    /** Space around a card, in dp. */
    private static final int CARD_MARGIN_DP = 4;

    public ImageLoader imageLoader;
    public ArrayList<String> cardList;

    @Override
    public int getItemCount() {
        // A null list gives an empty list instead of failing.
        return cardList != null ? cardList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizes in dp are multiplied by the screen density and truncated: at density 2.0 a card is
        // 220 px high with an 8 px margin on each side.
        float density = parent.getResources().getDisplayMetrics().density;
        ImageView imageView = new ImageView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, (int) (CARD_HEIGHT_DP * density));
        int margin = (int) (CARD_MARGIN_DP * density);
        params.setMargins(margin, margin, margin, margin);
        imageView.setLayoutParams(params);
        // Width wraps, and adjustViewBounds lets the view widen to keep the picture's aspect ratio
        // at the fixed height.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (imageLoader != null) {
            imageLoader.loadImage((ImageView) holder.itemView, "file:///android_asset/" + cardList.get(position), null);
        }
    }
}
