/*
 * Binds the shape cropper's list of shapes into fixed-size tiles and drives its paging. Each entry
 * picks its tile kind in getItemViewType. onBindViewHolder wires the taps, and a scroll listener
 * added in the constructor asks loadMoreListener for nextPage as the user nears the end. The
 * paging fields (isLoading, nextPage, hasMorePages) and selectedPosition are public. This class
 * only reads or sets them at the points noted below, so outside code keeps them current.
 */
package unnamed;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

import java.util.ArrayList;

/**
 * Shape strip of the shape cropper's Shape menu (DocumentFragment). Items are shapes
 * (SearchResponse.ImageItem); an item with id -11 is the loading tile and a null item the "more"
 * tile, whose tap asks itemListener for the next page. A shape tap goes to ShapeItemClickListener.
 * Near the end of the strip the next page is asked from loadMoreListener.
 */
public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_SHAPE = 0;
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_MORE = 2;

    public final ImageLoader imageLoader;
    public final Activity context;
    public final RecyclerView recyclerView;
    /**
     * Raw list owned by the caller. Entries must be null or SearchResponse.ImageItem, because
     * getItemViewType and onBindViewHolder cast them.
     */
    public final ArrayList items;
    public final CropFragment cropFragment;
    /** Receives the tapped shape (its target is the DocumentFragment). */
    public TypedHolder clickListener;
    /** Told the page to load when the "more" tile is tapped. */
    public StateListener itemListener;
    public LoadMoreListener loadMoreListener;
    public ShapeListCallback listener;
    /** The shape tapped last. */
    public SearchResponse.ImageItem item;
    /**
     * Position drawn with the selected tint and border; -1 matches no position, so nothing is
     * selected.
     */
    public int selectedPosition = -1;
    public int lastSelectedPosition = -1;
    public Boolean isLoading = Boolean.FALSE;
    /** Page of the current request sequence (1 after a refresh). */
    public int currentPage = 1;
    /** False while a request is running. */
    public Boolean hasMoreData = Boolean.FALSE;
    /** Page to ask for next, and whether the server has it, from the last response. */
    public int nextPage = 1;
    public Boolean hasMorePages = Boolean.FALSE;

    public AppListAdapter(ImageLoader imageLoader, Activity context, RecyclerView recyclerView, ArrayList items) {
        this.imageLoader = imageLoader;
        this.context = context;
        this.recyclerView = recyclerView;
        this.items = items;
        // Read from the ShapeCropManager singleton when the adapter is built, so that manager must
        // already hold its crop fragment.
        this.cropFragment = ShapeCropManager.getInstance().cropFragment;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                    // Only a LinearLayoutManager can report the last visible position, so with any
                    // other layout the strip never pages.
                    if (!(view.getLayoutManager() instanceof LinearLayoutManager)) {
                        return;
                    }
                    LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                    int last = manager.findLastVisibleItemPosition();
                    // Fires when the last visible position is within five of the end: with 20
                    // items and position 15 visible, 20 <= 20 asks for the next page. isLoading is
                    // set here only, so other code has to set it back to false before another
                    // request can fire.
                    if (!Boolean.TRUE.equals(isLoading) && Boolean.TRUE.equals(hasMorePages) && manager.getItemCount() <= last + 5) {
                        isLoading = Boolean.TRUE;
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore(nextPage, hasMorePages);
                        }
                    }
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object entry = items.get(position);
        // The null test must come before the cast below, which would otherwise fail on the more
        // tile.
        if (entry == null) {
            return TYPE_MORE;
        }
        Integer id = ((SearchResponse.ImageItem) entry).getImgId();
        // getImgId may be null; null and any id other than -11 both count as a shape.
        return id != null && id == -11 ? TYPE_LOADING : TYPE_SHAPE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        // Tiles are 72 dp square with 4 dp margins, and shape images get 6 dp padding. At density
        // 2.0 that is 144 px, 8 px and 12 px.
        int size = (int) (72 * density);
        int margin = (int) (4 * density);
        FrameLayout tile = new FrameLayout(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        tile.setLayoutParams(params);
        if (viewType == TYPE_SHAPE) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int padding = (int) (6 * density);
            image.setPadding(padding, padding, padding, padding);
            // -1 is MATCH_PARENT, so the image fills the whole tile.
            tile.addView(image, new FrameLayout.LayoutParams(-1, -1));
            return new ShapeViewHolder(tile, image);
        }
        if (viewType == TYPE_LOADING) {
            // -2 is WRAP_CONTENT, so the progress bar keeps its own size and is centred by the
            // gravity.
            tile.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        } else {
            TextView more = new TextView(parent.getContext());
            more.setText(R.string.load_more);
            more.setGravity(Gravity.CENTER);
            tile.addView(more, new FrameLayout.LayoutParams(-1, -1));
        }
        // Loading and more tiles need no field access, so a bare anonymous holder is enough;
        // onBindViewHolder never casts these to ShapeViewHolder.
        return new RecyclerView.ViewHolder(tile) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_MORE) {
            // nextPage is read when the tile is tapped, not when it is bound, so a later response
            // that changes it is picked up.
            holder.itemView.setOnClickListener(view -> {
                if (itemListener != null) {
                    itemListener.onPageChanged(nextPage);
                }
            });
            return;
        }
        // The loading tile has nothing to bind.
        if (viewType != TYPE_SHAPE) {
            return;
        }
        ShapeViewHolder shapeHolder = (ShapeViewHolder) holder;
        SearchResponse.ImageItem shape = (SearchResponse.ImageItem) items.get(position);
        // The thumbnail is preferred; a null or empty thumbnail falls back to the original image,
        // and with no URL at all no load is started.
        String url = shape.getThumbnailImg() != null && !shape.getThumbnailImg().isEmpty() ? shape.getThumbnailImg() : shape.getOriginalImg();
        if (imageLoader != null && url != null) {
            imageLoader.loadImage(shapeHolder.shapeImage, url, null);
        }
        // Selection is decided against selectedPosition at bind time, so a change to
        // selectedPosition shows only after the affected positions are rebound.
        boolean selected = position == selectedPosition;
        shapeHolder.shapeImage.setColorFilter(ColorUtils.getColor(context, selected ? ColorIds4.ob_cs_shape_selected_color : ColorIds4.ob_cs_shape_dis_selected_color), PorterDuff.Mode.SRC_ATOP);
        shapeHolder.borderView.setBackgroundResource(selected ? DrawableIds3.ob_cs_select_border : DrawableIds3.ob_cs_unselect_border);
        // The listener keeps this bind's position and shape, so the list has to be rebound after
        // entries move for taps to report current positions.
        shapeHolder.itemView.setOnClickListener(new ShapeItemClickListener(this, position, shape, shapeHolder));
    }
}
