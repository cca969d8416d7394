/*
 * Binds a mixed list of shapes, a spinner row and a "load more" row into a RecyclerView grid.
 * getItemViewType sorts each entry into one of three kinds: null, id -11, or any other shape.
 * onCreateViewHolder builds the matching view, and onBindViewHolder sets each row's click. The
 * more row reports nextPage to stateListener. An unlocked shape is stored in shape and passed to
 * listener. A locked shape calls openFontActivity on the crop fragment held by ShapeCropManager.
 * Lock state is read at bind time from the item's free flag and ShapeCropManager.isPurchased, so a
 * purchase shows only after rows are rebound.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

import java.util.ArrayList;

/**
 * Grid of the shape list screen (ObCShapeListActivity). Items are shapes (SearchResponse.ImageItem);
 * an item with id -11 is the loading row and a null item the "load more" row, both a full row
 * wide (see SpanSizeLookup). A tap on a shape goes to listener; a locked shape opens the premium
 * screen instead. Paging state is kept here for EndlessScrollListener.
 */
public final class ShapeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values returned by getItemViewType and checked in onCreateViewHolder and onBindViewHolder;
     * every type other than TYPE_SHAPE gets a plain FrameLayout row built in code.
     */
    public static final int TYPE_SHAPE = 0;
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_LOAD_MORE = 2;

    public final Activity activity;
    public final ImageLoader imageLoader;
    /**
     * Raw list of SearchResponse.ImageItem entries and null placeholders; this adapter only reads
     * it, so whoever changes it must also notify the adapter.
     */
    public final ArrayList items;
    public ShapeListCallback listener;
    public StateListener stateListener;
    public LoadMoreListener loadMoreListener;
    /** The shape tapped last. */
    public SearchResponse.ImageItem shape;
    /**
     * Page number handed to stateListener when the more row is tapped; this adapter only reads it,
     * starting from 1.
     */
    public int nextPage = 1;
    /** True while the server has more pages. */
    public Boolean pageSize = Boolean.FALSE;
    public boolean isLoadingMore;
    public int itemCount;
    public int lastVisiblePosition;

    public ShapeAdapter2(Activity activity, ImageLoader imageLoader, ArrayList items) {
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null is tested first because calling getImgId on a null entry would throw.
        Object item = items.get(position);
        if (item == null) {
            return TYPE_LOAD_MORE;
        }
        Integer id = ((SearchResponse.ImageItem) item).getImgId();
        // The null test keeps unboxing from throwing on an item without an id; for example, id 5
        // or a null id gives TYPE_SHAPE, and id -11 gives TYPE_LOADING.
        return id != null && id == -11 ? TYPE_LOADING : TYPE_SHAPE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SHAPE) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_my_art, parent, false);
            return new StickerViewHolder3(this, view);
        }
        // Loading and more rows share one shape: a full-width FrameLayout with a single centred
        // child.
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12dp in pixels, truncated; for example, 36 px at density 3.0.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        if (viewType == TYPE_LOADING) {
            // -2 is WRAP_CONTENT for both sides, so the spinner keeps its natural size in the
            // centre.
            row.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        } else {
            TextView more = new TextView(parent.getContext());
            more.setText(R.string.load_more);
            more.setGravity(Gravity.CENTER);
            // -1 is MATCH_PARENT width, so the label spans the row and setGravity centres its
            // text.
            row.addView(more, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        }
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract; these rows
        // need no extra fields.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows fall through both checks below and get nothing bound.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_LOAD_MORE) {
            // The "more" row asks for the next page.
            holder.itemView.setOnClickListener(view -> {
                // nextPage is read when the row is tapped, not when it is bound, so a later change
                // to the page is still used.
                if (stateListener != null) {
                    stateListener.onPageChanged(nextPage);
                }
            });
            return;
        }
        if (viewType != TYPE_SHAPE) {
            return;
        }
        StickerViewHolder3 shapeHolder = (StickerViewHolder3) holder;
        final SearchResponse.ImageItem item = (SearchResponse.ImageItem) items.get(position);
        // Falls back to the original image when the thumbnail is null or empty; when both are
        // null, no load starts below.
        String thumbnail = item.getThumbnailImg() != null && !item.getThumbnailImg().isEmpty() ? item.getThumbnailImg() : item.getOriginalImg();
        // Locked unless isFree is exactly 1. For example, isFree null or 0 locks the item, while a
        // completed purchase unlocks every item.
        final boolean locked = (item.getIsFree() == null || item.getIsFree() != 1) && !ShapeCropManager.getInstance().isPurchased;
        if (shapeHolder.proTagView != null) {
            shapeHolder.proTagView.setVisibility(locked ? View.VISIBLE : View.GONE);
        }
        // The spinner is shown only when a load actually starts, and both callbacks hide it again,
        // whether the image arrived or the request was cleared.
        if (shapeHolder.thumbView != null && thumbnail != null && imageLoader != null) {
            if (shapeHolder.progressBar != null) {
                shapeHolder.progressBar.setVisibility(View.VISIBLE);
            }
            // The callback keeps this holder's spinner so it can hide it when the load ends.
            final ProgressBar progressBar = shapeHolder.progressBar;
            imageLoader.loadImage(shapeHolder.thumbView, thumbnail, new Callback() {
                @Override
                public void onResourceReady(Object resource) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onLoadCleared() {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
        }
        // locked and item are captured at bind time, so a tap acts on the state the row had when
        // it was last bound.
        holder.itemView.setOnClickListener(view -> {
            if (locked) {
                CropFragment cropFragment = ShapeCropManager.getInstance().cropFragment;
                // Needs both the shared crop fragment and a live activity; without them a tap on a
                // locked shape does nothing.
                if (cropFragment != null && AppUtils3.isActivityAlive(activity)) {
                    cropFragment.openFontActivity();
                }
                return;
            }
            // Stored before listener is called, so listener code can already read shape.
            shape = item;
            if (listener != null) {
                listener.onItemSelected(item);
            }
        });
    }
}
