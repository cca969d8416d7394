/*
 * Shows a list of Tag entries as three row kinds, chosen per position: a null entry is a loading
 * row, a Tag whose id is -11 is a refresh row, and any other Tag is a clickable tag row.
 * getItemViewType makes the choice, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder branches on the holder class. The tags list is read directly, so it must be
 * assigned before the RecyclerView asks for a count.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class FontTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * onCreateViewHolder compares against these constants, so they must match what getItemViewType
     * returns.
     */
    public static final int VIEW_TYPE_TAG = 0;
    public ArrayList<Tag> tags;
    private final static int VIEW_TYPE_LOAD = 1;
    private final static int VIEW_TYPE_REFRESH = 2;



    public Integer currentPage;
    public Boolean hasMore;
    public Boolean isLoading;
    public LoadMoreListener loadMoreHandler;
    /** Told whether the list is scrolled far enough to offer a jump back (EndlessScrollListener). */
    public StateListener pagingCallback;
    /** Cleared by the search screen before each tag page request. */
    public Boolean isLastPageReached;

    public TagSearchListener listener;
    public FontItemHandler itemHandler;



    public int totalCount;
    public int visibleCount;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TAG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(ActivityLayoutIds.ob_font_card_search_tag, parent, false);

            TagViewHolder holder2 = new TagViewHolder(view);
            holder2.titleView = view.findViewById(ViewIdResources.tagName);
            holder2.container = view.findViewById(ViewIdResources.tagItemLay);
            return holder2;
        } else if (viewType == VIEW_TYPE_LOAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(ActivityLayoutIds.ob_font_view_loading_item, parent, false);
            SimpleViewHolder loadingViewHolder3 = new SimpleViewHolder(view);
            final ProgressBar progressBar = view.findViewById(ViewIdResources.ob_font_loadMore);
            return loadingViewHolder3;
        } else if(viewType == VIEW_TYPE_REFRESH){
            View view = LayoutInflater.from(parent.getContext()).inflate(ActivityLayoutIds.ob_font_view_refresh_item, parent, false);
            RefreshViewHolder refreshViewHolder2 = new RefreshViewHolder(view);

            // The load-more image inside the refresh row is hidden whenever the layout contains
            // it.
            final ImageView loadMore = view.findViewById(ViewIdResources.btnLoadMore);
            if(loadMore != null)
                loadMore.setVisibility(View.GONE);

            return refreshViewHolder2;
        }
        // Reached only for a view type outside the three constants.
        return null;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }



    @Override
    public int getItemCount() {
        // Loading and refresh placeholders are counted along with real tags.
        return tags.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder pholder, int position) {






        if(pholder instanceof TagViewHolder){
            final TagViewHolder holder = (TagViewHolder) pholder;

            final Tag tag = tags.get(position);


            final String inText = tag.getTagName();
            Log.e("pL", "onBindViewHolder: tagname: "+inText );
            // Title and tooltip are set only for a non-empty name, and the tooltip also needs API
            // 26 or later.
            if(inText != null && !inText.isEmpty()){
                holder.titleView.setText(inText);
            }

            if(inText != null && !inText.isEmpty() && Build.VERSION.SDK_INT >=26) {
                holder.container.setTooltipText(inText);
            }

            // The listener gets this adapter, the holder and the name read at bind time.
            holder.container.setOnClickListener(new TagClickListener(this, holder, inText));

        }else if(pholder instanceof RefreshViewHolder) {
            final RefreshViewHolder refreshViewHolder = (RefreshViewHolder) pholder;

            // The whole refresh row is clickable, with a handler built around this adapter.
            refreshViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, 28));

        }


    }

    @Override
    public int getItemViewType(int position) {

        // For example, the list [a tag, a placeholder with id -11, null] gives view types 0, 2 and
        // 1.
        return tags.get(position) == null ? VIEW_TYPE_LOAD
                : (tags.get(position) != null && tags.get(position).getId() == -11 ? VIEW_TYPE_REFRESH : VIEW_TYPE_TAG);
    }
}
