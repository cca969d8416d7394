/*
 * Click handler for one shape cell. It does nothing when the adapter has no click listener or this
 * position is already selected. Otherwise it logs a selection event when enough data is present,
 * then either selects the shape or, for a paid shape without a purchase, calls openFontActivity on
 * the adapter's crop fragment. Selecting moves the highlight to this cell, scrolls the fragment's
 * list and asks the main activity to load the shape URL. The adapter's selectedPosition and
 * lastSelectedPosition hold the shared selection state.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class ShapeItemClickListener implements View.OnClickListener {
    public final AppListAdapter owner;
    public final int position;
    public final SearchResponse.ImageItem itemData;
    public final ShapeViewHolder holder;

    public ShapeItemClickListener(AppListAdapter shapeSingleAdapter, int i, SearchResponse.ImageItem imagesItem, ShapeViewHolder imageVH) {
        this.owner = shapeSingleAdapter;
        this.position = i;
        this.itemData = imagesItem;
        this.holder = imageVH;
    }

    @Override
    public final void onClick(View view) {
        AppListAdapter shapeSingleAdapter = this.owner;
        if (shapeSingleAdapter.clickListener != null && shapeSingleAdapter.selectedPosition != this.position) {
            SearchResponse.ImageItem imagesItem = this.itemData;
            String originalImg = imagesItem.getOriginalImg();
            // Logging needs an id, a free flag, a non-empty URL and a non-empty analytics label.
            // If any is missing, only the event is skipped and selection goes on.
            if (!(imagesItem.getImgId() == null || imagesItem.getIsFree() == null || originalImg == null || originalImg.isEmpty() || ShapeCropManager.getInstance().analyticsLabel == null || ShapeCropManager.getInstance().analyticsLabel.isEmpty())) {
                String str = "" + imagesItem.getImgId();
                String str2 = CropConstants.TAG;
                CropFragment managerCropFragment = ShapeCropManager.getInstance().cropFragment;
                // The file name is the URL text after the last '/' (char 47), lowercased, so
                // ".../shapes/Heart.PNG" gives "heart.png". With no slash, lastIndexOf gives -1
                // and the whole string is used.
                AnalyticsLogger.logShapeSelected(imagesItem.getIsFree(), str, originalImg.substring(originalImg.lastIndexOf(47) + 1).toLowerCase(), ShapeCropManager.getInstance().analyticsLabel);
            }
            // A shape can be selected when its free flag is 1 or the purchase flag is set; a null
            // flag counts as not free.
            if ((imagesItem.getIsFree() != null && imagesItem.getIsFree().intValue() == 1) || ShapeCropManager.getInstance().isPurchased) {
                int i = shapeSingleAdapter.selectedPosition;
                if (i >= 0) {
                    RecyclerView recyclerView = shapeSingleAdapter.recyclerView;
                    if (recyclerView != null) {
                        // When the previous row is not laid out or is not a ShapeViewHolder, its
                        // look cannot be reset here, so the else branch records its position in
                        // lastSelectedPosition instead.
                        RecyclerView.ViewHolder previousHolder = recyclerView.findViewHolderForAdapterPosition(i);
                        if (previousHolder instanceof ShapeViewHolder) {
                            ShapeViewHolder previousShapeHolder = (ShapeViewHolder) previousHolder;
                            previousShapeHolder.shapeImage.setColorFilter(ColorUtils.getColor(shapeSingleAdapter.context, ColorIds4.ob_cs_shape_dis_selected_color), PorterDuff.Mode.SRC_ATOP);
                            previousShapeHolder.borderView.setBackgroundResource(DrawableIds3.ob_cs_unselect_border);
                        } else {
                            shapeSingleAdapter.lastSelectedPosition = shapeSingleAdapter.selectedPosition;
                        }
                    }
                }
                // Selection moves before the new highlight is drawn on the clicked holder.
                shapeSingleAdapter.selectedPosition = this.position;
                ShapeViewHolder currentHolder = this.holder;
                currentHolder.shapeImage.setColorFilter(ColorUtils.getColor(shapeSingleAdapter.context, ColorIds4.ob_cs_shape_selected_color), PorterDuff.Mode.SRC_ATOP);
                currentHolder.borderView.setBackgroundResource(DrawableIds3.ob_cs_select_border);
                TypedHolder typedHolder = shapeSingleAdapter.clickListener;
                String originalImg2 = imagesItem.getOriginalImg();
                // The adapter's click listener must be a TypedHolder whose target is a
                // DocumentFragment; any other target fails this cast.
                DocumentFragment imageCropFragment = (DocumentFragment) typedHolder.target;
                try {
                    if (AppUtils3.isValidContext(imageCropFragment.activity) && imageCropFragment.isAdded()) {
                        RecyclerView recyclerView2 = imageCropFragment.recyclerView;
                        // Scrolls to the clicked position unless it equals -11.
                        if (!(recyclerView2 == null || position == -11)) {
                            AppUtils3.scrollToPosition(imageCropFragment.activity, recyclerView2, position);
                        }
                    }
                } catch (Throwable t) {
                    // Scrolling errors are printed and ignored, so the shape below still loads.
                    t.printStackTrace();
                }
                // The URL is stored on the fragment even when the attachment check above failed.
                imageCropFragment.selectedImage = originalImg2;
                CatalogSource catalogSource = imageCropFragment.presenter;
                // When present, the presenter must be the ObCShapeMainActivity; it receives the
                // URL and then loads it.
                if (catalogSource != null) {
                    ObCShapeMainActivity obCShapeMainActivity = (ObCShapeMainActivity) catalogSource;
                    obCShapeMainActivity.shapeUrl = originalImg2;
                    obCShapeMainActivity.loadShapeFromUrl();
                }
            } else {
                CropFragment cropFragment = shapeSingleAdapter.cropFragment;
                // The locked path acts only when a crop fragment exists and the context is valid.
                if (cropFragment != null && AppUtils3.isValidContext(shapeSingleAdapter.context)) {
                    AppCompatActivity obBaseActivity = (AppCompatActivity) shapeSingleAdapter.context;
                    ((SearchResponse.ImageItem) shapeSingleAdapter.items.get(this.position)).getImgId();
                    cropFragment.openFontActivity();
                }
            }
        }
    }
}
