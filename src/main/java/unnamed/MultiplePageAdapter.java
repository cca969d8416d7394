/*
 * RecyclerView adapter for the page thumbnails of a multi-page editor. Items are CardData. An item
 * whose jsonId equals 1 is drawn as the add-page cell, and every other item is drawn as a page
 * thumbnail. Drag moves reorder items and, through dragState, apply the same move to the editor
 * fragment's page JSON list, card model and pager fragments, then scroll the pager to the new
 * page. The static Constants.selectedIndex marks the highlighted page, and Constants.freePageLimit
 * decides where pro labels start. itemWidth and itemHeight keep the last bound page's size so the
 * add cell can copy its shape.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

import java.util.ArrayList;
import java.util.Collections;

public final class MultiplePageAdapter extends RecyclerView.Adapter implements ItemTouchAdapter
{

    public final Activity activity;
    /**
     * Declared as ContextWrapper but filled from an ImageLoader and cast back in onViewRecycled.
     */
    public final ContextWrapper imageLoader;
    public final ArrayList items;
    /**
     * Its delegate is cast to AddPageDialog in moveItem; while it is null, moves change only this
     * adapter's list.
     */
    public TaggedWrapper dragState;
    /** Receives page taps: the add-page dialog. */
    public ItemClickListener touchHelper;
    public ItemClickListener itemClickListener;
    /**
     * Computed once from the activity and passed to every holder's setItemWidth.
     */
    public final int pageMargin;
    /**
     * Overwritten by each page bind; they stay 0 until a page has been bound.
     */
    public float itemWidth, itemHeight;

    public MultiplePageAdapter(FragmentActivity activity, ImageLoader imageLoader,
        ArrayList items)
    {
        this.itemHeight = 0.0F;
        this.itemWidth = 0.0F;
        this.activity = (Activity)activity;
        this.imageLoader = imageLoader;
        this.items = items;
        this.pageMargin = BitmapUtils.getPageMargin(activity);
    }

    /**
     * Rebinds every cell and then records the current selection as previousIndex.
     */
    @Override
    public final void syncLayerPositions()
    {
        this.notifyDataSetChanged();
        Constants.previousIndex = Constants.selectedIndex;
    }

    @Override
    public final void removeItem(int position)
    {
        // position must be a valid index, or ArrayList.remove throws IndexOutOfBoundsException.
        this.items.remove(position);
        this.notifyItemRemoved(position);
    }

    @Override
    public final void moveItem(int fromPosition, int toPosition)
    {
        // the last item is the "add page" cell and never takes part in a move
        if (fromPosition < this.items.size() && toPosition < this.items.size() - 1)
        {
            // Adjacent swaps move one item like remove-and-insert. From 1 to 3 in [A,B,C,D,E]:
            // swap(1,2) gives [A,C,B,D,E], then swap(2,3) gives [A,C,D,B,E], so B lands at 3 and C
            // and D shift left. The target must be below size minus one.
            int i;
            if (fromPosition < toPosition)
            {
                for(i = fromPosition; i < toPosition; ++i)
                {
                    Collections.swap(this.items, i, i + 1);
                }
            }
            else
            {
                for(i = fromPosition; i > toPosition; --i)
                {
                    Collections.swap(this.items, i, i - 1);
                }
            }
            // One notifyItemMoved describes the whole sequence of swaps, because the end state
            // equals a single move.
            this.notifyItemMoved(fromPosition, toPosition);
            TaggedWrapper wrapper = this.dragState;
            if (wrapper != null) {
                // The casts assume an AddPageDialog whose callback is a NewEditorFragment; any
                // other types throw ClassCastException.
                AddPageDialog dialog = (AddPageDialog) wrapper.delegate;
                EditorAdapterListener listener = dialog.callback;
                if (listener != null) {

                    NewEditorFragment fragment = (NewEditorFragment) listener;

                    ArrayList pageList = fragment.pageJsonList;
                    if (pageList != null && pageList.size() > 0) {
                        // Checked against the page list's own size; when the page list is shorter,
                        // the adapter moves but the page list keeps its order.
                        if (fromPosition < pageList.size() && toPosition < pageList.size()) {
                            int i2;
                            if (fromPosition < toPosition) {
                                for (i2 = fromPosition; i2 < toPosition; ++i2) {
                                    Collections.swap(pageList, i2, i2 + 1);
                                }
                            } else {
                                for (i2 = fromPosition; i2 > toPosition; --i2) {
                                    Collections.swap(pageList, i2, i2 - 1);
                                }
                            }

                            JsonListObj jsonListObj = fragment.cardModel;
                            if (jsonListObj != null) {
                                // The card model gets the reordered page list so it keeps the same
                                // page order as the thumbnails.
                                jsonListObj.setJsonListObjArrayList(pageList);
                            }

                            FragmentListAdapter fragmentListAdapter = fragment.pageAdapter;
                            if (fragmentListAdapter != null) {
                                ArrayList fragments = fragmentListAdapter.fragments;
                                // The pager's fragments get the same swaps, keeping fragment i
                                // paired with page JSON i.
                                if (fragments != null && fromPosition < fragments.size() && toPosition < fragments.size()) {
                                    int i3;
                                    if (fromPosition < toPosition) {
                                        for (i3 = fromPosition; i3 < toPosition; ++i3) {
                                            Collections.swap(fragments, i3, i3 + 1);
                                        }
                                    } else {
                                        for (i3 = fromPosition; i3 > toPosition; --i3) {
                                            Collections.swap(fragments, i3, i3 - 1);
                                        }
                                    }
                                    fragmentListAdapter.notifyItemMoved(fromPosition, toPosition);
                                }

                                fragment.pageAdapter.notifyDataSetChanged();
                                // The offscreen limit equals the fragment count, so every page
                                // fragment stays loaded.
                                fragment.editorViewPager.setOffscreenPageLimit(fragment.pageAdapter.fragments.size());
                                // Posted so the scroll to the moved page runs after the pager has
                                // handled the data change.
                                fragment.editorViewPager.post(new ScrollToPageTask(fragment, toPosition, 0));
                            }

                        }
                    }
                    dialog.currentIndex = toPosition;
                }
            }

            // The highlight follows the dragged page, even when no dialog or fragment was updated.
            Constants.selectedIndex = toPosition;
        }
    }

    @Override
    public final int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position)
    {
        // Returns 1 only when the item and its jsonId are non-null and jsonId equals 1; a null
        // item or jsonId gives 0.
        return this.items.get(position) != null && ((CardData)this.items.get(position)).getJsonId() != null &&
            (Integer)((CardData)this.items.get(position)).getJsonId() == 1 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof MultiplePageViewHolder)
        {
            MultiplePageViewHolder pageHolder = (MultiplePageViewHolder)holder;
            CardData data = (CardData)this.items.get(position);
            this.itemWidth = (float)data.getWidth();
            this.itemHeight = (float)data.getHeight();
            float width = data.getWidth();
            float height = data.getHeight();
            MultiplePageAdapter adapter = pageHolder.adapter;
            pageHolder.rootLayout.setItemWidth(adapter.activity, adapter.pageMargin);
            // The ratio is width over height: a 1080 by 1920 page gives 0.5625.
            pageHolder.aspectRatioLayout.setAspectRatio(width / height, width, height);
            // A non-empty sample image wins; otherwise the progress view is hidden and the
            // background image is tried, then the background color.
            if (data.getSampleImg() != null && data.getSampleImg().length() > 0)
            {
                String sampleImg = data.getSampleImg();
                Log.e("MultiplePageAdapter", "onBindViewHolder: tempURL: " + sampleImg);
                pageHolder.loadImage(sampleImg);
            }
            else
            {
                pageHolder.progressView.setVisibility(8);
                BackgroundSettings backgroundJson = data.getBackgroundJson();
                if (backgroundJson != null)
                {
                    if (backgroundJson.getBackgroundImage() != null && !backgroundJson.getBackgroundImage().isEmpty())
                    {
                        pageHolder.loadImage(backgroundJson.getBackgroundImage());
                    }
                    else if (backgroundJson.getBackgroundColor() != null
                            && !backgroundJson.getBackgroundColor().isEmpty())
                    {
                        ImageView pageImage = pageHolder.pageImage;
                        pageImage.setImageBitmap(null);
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse.
                        pageImage.setBackgroundColor(Color.parseColor(backgroundJson.getBackgroundColor()));
                    }
                }
            }
            boolean isPro = PrefsManager2.getInstance().isPro();
            View proLabel = pageHolder.proLabel;
            // With a limit of 3 and no pro status, positions 0 to 2 hide the label and position 3
            // onward show it.
            if (!isPro && position >= Constants.freePageLimit)
            {
                if (proLabel != null)
                {
                    proLabel.setVisibility(0);
                }
            }
            else if (proLabel != null)
            {
                proLabel.setVisibility(8);
            }
            View selectionBorder = pageHolder.selectionBorder;
            // Only the page at selectedIndex gets the framed background; all others get a
            // transparent one.
            if (Constants.selectedIndex == position)
            {
                selectionBorder.setBackgroundResource(R.drawable.bg_preview_img);
            }
            else
            {
                selectionBorder.setBackgroundColor(0);
            }
            // Page numbers are 1-based: position 0 shows "1".
            pageHolder.pageNumberText.setText(String.valueOf(position + 1));
            pageHolder.itemView.setOnLongClickListener(new PageLongClickListener(this, pageHolder, data, 0));
            pageHolder.itemView.setOnClickListener(new FontClickListener(this, 3, pageHolder, data));
        }
        else if (holder instanceof AddNewViewHolder)
        {
            AddNewViewHolder addHolder = (AddNewViewHolder)holder;
            // The add cell copies the size of the most recently bound page.
            float width = this.itemWidth;
            float height = this.itemHeight;
            MultiplePageAdapter adapter = addHolder.adapter;
            addHolder.clickView.setItemWidth(adapter.activity, adapter.pageMargin);
            addHolder.addCard.setAspectRatio(width / height, width, height);
            addHolder.addImage.setImageResource(R.drawable.ic_add_new_page);
            boolean isPro = PrefsManager2.getInstance().isPro();
            View proLabel = addHolder.proLabel;
            // The count includes the add cell itself: with a limit of 3, three pages plus the add
            // cell make 4, which is above 3, so the label appears.
            if (!isPro && this.items.size() > Constants.freePageLimit)
            {
                if (proLabel != null)
                {
                    proLabel.setVisibility(0);
                }
            }
            else if (proLabel != null)
            {
                proLabel.setVisibility(8);
            }
            addHolder.itemView.setOnClickListener(new OpenSettingsListener(2, this, addHolder));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Only view types 0 and 1 create a holder; getItemViewType returns nothing else.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0)
        {
            View view = ListFactory.inflate(parent, R.layout.view_aspect_ratio_cat_img_new, parent, false);

            holder = (RecyclerView.ViewHolder)(new MultiplePageViewHolder(this, view));
        }
        else if (viewType == 1)
        {
            View view = ListFactory.inflate(parent, R.layout.view_type_add_new_page, parent, false);

            holder = (RecyclerView.ViewHolder)(new AddNewViewHolder(this, view));
        }

        return holder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        super.onViewRecycled(holder);
        if (holder instanceof MultiplePageViewHolder)
        {
            // The loader clears the thumbnail's ImageView when its holder is recycled, before the
            // view is reused for another page.
            ImageView pageImage = ((MultiplePageViewHolder)holder).pageImage;

            ((ImageLoader)this.imageLoader).clear(pageImage);
        }

    }


}
