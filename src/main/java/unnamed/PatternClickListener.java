/*
 * Click handler for one pattern tile in a catalog list. When a tile other than the selected one is
 * clicked, it resets the previously selected holder to default borders, stores the new path and
 * position in the adapter, styles this holder as selected, passes the choice to the shape-crop
 * activity, logs a bundle and refreshes the list. Nothing happens when the adapter has no listener
 * or the tile is already selected.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;

import java.util.ArrayList;

public final class PatternClickListener implements View.OnClickListener {
    public final CatalogAdapter adapter;
    public final int position;
    public final PatternViewHolder holder;

    public PatternClickListener(CatalogAdapter adapter, int position, PatternViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CatalogAdapter adapter = this.adapter;
        if (adapter.listener != null) {
            int selected = adapter.selectedPosition;

            int position = this.position;
            if (selected != position) {
                // A negative position means nothing was selected; the old holder is restyled only
                // if it is on screen, since findViewHolderForAdapterPosition returns null
                // otherwise and fails the instanceof check.
                if(adapter.selectedPosition >= 0){
                    if (adapter.recyclerView != null) {

                        RecyclerView.ViewHolder eachItem = adapter.recyclerView.findViewHolderForAdapterPosition(adapter.selectedPosition);
                        if(eachItem instanceof PatternViewHolder){
                            PatternViewHolder eachHolder = (PatternViewHolder) eachItem;

                            eachHolder.innerFrame.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_default);
                            eachHolder.outerFrame.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border_white_2_radius);
                            eachHolder.selectionMark.setVisibility(View.GONE);
                        }

                    }
                }

                ArrayList items = adapter.items;
                // Path and position are stored before the activity call, which receives the new
                // path.
                adapter.selectedPath = ((ImageListModel.ImageItem) items.get(position)).getCompressedImg();
                adapter.selectedPosition = position;

                PatternViewHolder holder = this.holder;

                holder.outerFrame.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border);
                holder.innerFrame.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_disselected);


                // The listener must be an ObCShapeMainActivity; any other listener type throws
                // ClassCastException here.
                if (adapter.recyclerView != null) {
                    ((ObCShapeMainActivity) adapter.listener).applyImageSelection(adapter.recyclerView, position, adapter.selectedPath);
                }

                // The bundle is built only for an item that has an image id.
                if (items != null && items.get(position) != null && ((ImageListModel.ImageItem) items.get(position)).getImgId() != null) {
                    String id = ((ImageListModel.ImageItem) items.get(position)).getImgId()+"";
                    String path = adapter.selectedPath;

                    String prefix = CropConstants.PREFIX;
                    // The name is the text after the last slash, e.g. a/b/c.png gives c.png; with
                    // no slash, lastIndexOf returns -1 and the whole path is kept.
                    String name = path.substring(path.lastIndexOf('/')+1);

                    CropFragment cropFragment = ShapeCropManager.getInstance().cropFragment;
                    int mode = AnalyticsLogger.mode;
                    Bundle bundle = new Bundle();
                    if (id != null && !id.isEmpty()) {
                        bundle.putString("id", id);
                    }
                    if (name != null && !name.isEmpty()) {
                        bundle.putString("name", name);
                    }
                    // Every pattern click is tagged as non-pro with a fixed click source.
                    bundle.putString("is_pro", "0");
                    bundle.putString("click_from", "cropshape_menu_background_pattern");
                    Log.i("Pt", "addAnalyticEventOnShapeCropPatternClick: eventName pattern_click");
                    Log.i("Pt", "addAnalyticEventOnShapeCropPatternClick: " + bundle.toString());
                }
                // Redraws every tile after the selection changes.
                adapter.notifyDataSetChanged();
            }

        }
    }
}
