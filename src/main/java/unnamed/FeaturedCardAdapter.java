/*
 * Which row a position gets is decided by getItemViewType. onCreateViewHolder builds a card holder
 * or a plain holder for that type, and onBindViewHolder fills cards and gives the footer its
 * click. The click classes read the adapter's listener fields only at click time, so a listener
 * set after binding still receives the clicks. Paging hangs on the scroll listener that the
 * constructor attaches, and onViewRecycled cancels image loads for card rows that leave the
 * screen.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

import java.util.ArrayList;

/**
 * Paged list of template cards (featured templates, a category's templates). A null item is the
 * "loading more" row, an item with json id -11 the footer that reloads the list, every other item
 * a card showing its sample image, with the pro label on paid cards for users without pro.
 * Scrolling near the end asks loadMoreListener for nextPage while hasNextPage holds.
 */
public class FeaturedCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_CARD = 0;
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_FOOTER = 2;
    /**
     * Any item whose json id equals this value is drawn as the footer row rather than as a card.
     */
    public static final int FOOTER_JSON_ID = -11;

    public final ImageLoader imageLoader;
    public final Activity activity;
    public final ArrayList<CatalogItem> items;
    public ItemClickListener itemClickListener;
    public OnRefreshListener itemActionListener;
    public LoadMoreListener loadMoreListener;
    /** Shown once the list has been scrolled past its first rows; may be null. */
    public TaggedWrapper loadingView;
    public Boolean isLoading = false;
    public Boolean hasNextPage = true;
    public int nextPage = 1;
    public int itemCount;
    public int lastVisiblePosition;

    /**
     * The list is kept by reference, not copied, so the owning screen edits the same list and must
     * notify the adapter itself.
     */
    public FeaturedCardAdapter(ImageLoader imageLoader, Activity activity, RecyclerView recyclerView, ArrayList<CatalogItem> items) {
        this.imageLoader = imageLoader;
        this.activity = activity;
        this.items = items;
        // The recycler view's layout manager has to be set before this adapter is built. Without a
        // LinearLayoutManager (GridLayoutManager is a subclass) no scroll listener is attached and
        // the list never asks for more pages.
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(new EndlessScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager(), 0));
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the null loading row and the footer row, because both live in the
        // same list as the cards.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        CatalogItem item = items.get(position);
        if (item == null) {
            return TYPE_LOADING;
        }
        // The json id is checked for null first, since unboxing a null Integer would throw. For
        // example, an id of -11 gives TYPE_FOOTER, while an id of 5 or a null id gives TYPE_CARD.
        if (item.getJsonId() != null && item.getJsonId() == FOOTER_JSON_ID) {
            return TYPE_FOOTER;
        }
        return TYPE_CARD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The loading and footer rows share SimpleHolder, so onBindViewHolder tells the footer
        // apart by asking for the view type again.
        if (viewType == TYPE_LOADING) {
            return new SimpleHolder(inflater.inflate(R.layout.ob_font_view_loading_item, parent, false));
        }
        if (viewType == TYPE_FOOTER) {
            return new SimpleHolder(inflater.inflate(R.layout.ob_font_view_refresh_item, parent, false));
        }
        View card = inflater.inflate(R.layout.card_mydesign_img, parent, false);
        // The layout is My designs' card; its "More" menu has nothing to do on a template.
        card.findViewById(R.id.btnMenu).setVisibility(View.GONE);
        return new FeaturedCardViewHolder(card);
    }

    /** Loading and footer rows have no views to bind. */
    public static final class SimpleHolder extends RecyclerView.ViewHolder {
        public SimpleHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FeaturedCardViewHolder) {
            FeaturedCardViewHolder cardHolder = (FeaturedCardViewHolder) holder;
            CatalogItem item = items.get(position);
            // An item counts as free only when isFree is exactly 1; a null or any other value is
            // treated as paid. For example, isFree 0 for a user without pro shows the pro label.
            boolean free = item.getIsFree() != null && item.getIsFree() == 1;
            if (cardHolder.proLabel != null) {
                cardHolder.proLabel.setVisibility(free || PrefsManager2.getInstance().isPro() ? View.GONE : View.VISIBLE);
            }
            String image = item.getSampleImage();
            // With no sample image the spinner is hidden, so a recycled holder does not keep
            // spinning from its previous item.
            if (cardHolder.imageView != null && image != null && !image.isEmpty()) {
                if (cardHolder.progressBar != null) {
                    cardHolder.progressBar.setVisibility(View.VISIBLE);
                }
                imageLoader.load(cardHolder.imageView, image, new ImageLoadCallback2(cardHolder.progressBar, cardHolder.imageView));
            } else if (cardHolder.progressBar != null) {
                cardHolder.progressBar.setVisibility(View.GONE);
            }
            // A fresh listener is attached on every bind, but it looks up the holder's position
            // when tapped rather than at bind time.
            cardHolder.itemView.setOnClickListener(new CardClick(this, cardHolder));
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            holder.itemView.setOnClickListener(new FooterClick(this));
        }
    }

    /** Reports a tapped card with its position. */
    public static final class CardClick implements View.OnClickListener {
        public final FeaturedCardAdapter adapter;
        public final FeaturedCardViewHolder holder;

        public CardClick(FeaturedCardAdapter adapter, FeaturedCardViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time so that rows inserted after binding do not give a
            // stale index. NO_POSITION means the row is being removed, and the tap is then
            // ignored.
            int position = holder.getBindingAdapterPosition();
            if (adapter.itemClickListener != null && position != RecyclerView.NO_POSITION) {
                adapter.itemClickListener.onItemClick(position, adapter.items.get(position));
            }
        }
    }

    /** The footer row asks the screen to reload. */
    public static final class FooterClick implements View.OnClickListener {
        public final FeaturedCardAdapter adapter;

        public FooterClick(FeaturedCardAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View view) {
            if (adapter.itemActionListener != null) {
                adapter.itemActionListener.onAction();
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the image view cancels its pending load, so a reused card does not briefly show
        // the previous item's image.
        if (holder instanceof FeaturedCardViewHolder && ((FeaturedCardViewHolder) holder).imageView != null) {
            imageLoader.clear(((FeaturedCardViewHolder) holder).imageView);
        }
    }
}
