/*
 * Feeds a RecyclerView of color swatches in which each null list entry becomes a row of static
 * options and every other entry is an Integer color. The chosen row is kept in selectedPosition,
 * set through setSelectedColor. onBindViewHolder draws that row with the selection borders, and
 * highlightSelected later restyles the row at that position through the attached RecyclerView.
 * Clicks go to PositionClickListener and OptionClickListener, each given this adapter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ColorPickerAdapter extends RecyclerView.Adapter {
    /**
     * Only this type is named; onCreateViewHolder builds the static options row for any other
     * type, which getItemViewType gives as 1.
     */
    public static final int TYPE_COLOR = 0;
    public final ArrayList colors;
    public final Context context;
    public final CatalogSource catalogSource;
    public final CropFragment cropFragment;
    /**
     * Starts at 0, so the first row shows as selected; -1 means no row is selected, and
     * highlightSelected ignores negative values.
     */
    public int selectedPosition = 0;
    /**
     * Null until onAttachedToRecyclerView runs, and highlightSelected does nothing while it is
     * null.
     */
    public RecyclerView recyclerView = null;

    public ColorPickerAdapter(Activity context, ArrayList colors, CatalogSource catalogSource) {
        this.context = context;
        this.colors = colors;
        this.catalogSource = catalogSource;
        // Read once from the ShapeCropManager singleton, so a later change to that singleton's
        // field is not seen here.
        this.cropFragment = ShapeCropManager.getInstance().cropFragment;
    }

    @Override
    public final int getItemCount() {
        return colors.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // For example, a list [null, 0xFFFF0000] gives type 1 at position 0 and type 0 at position
        // 1.
        return (colors.get(position) == null) ? 1 : 0;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ColorViewHolder2) {
            ColorViewHolder2 colorViewHolder = (ColorViewHolder2) holder;
            // The entry is unboxed to an int and used directly as the card's color.
            int colorPosition = (int) colors.get(position);
            ((ColorViewHolder2) holder).colorPickerView.setCardBackgroundColor(colorPosition);

            // Both branches set every border and the check image, so a recycled holder does not
            // keep the previous row's highlight; the click listener then gets this position and
            // holder with code 3.
            if (selectedPosition == position) {
                colorViewHolder.colorLayout.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border);
                colorViewHolder.defaultBorderLayout.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_disselected);
                colorViewHolder.selectedImage.setVisibility(View.VISIBLE);
            } else {
                colorViewHolder.colorLayout.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border_white_2_radius);
                colorViewHolder.selectedImage.setVisibility(View.GONE);
                colorViewHolder.defaultBorderLayout.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_default);
            }
            ((ColorViewHolder2) holder).itemView.setOnClickListener(
                    new PositionClickListener(this, position, colorViewHolder, 3));
        } else {
            // Any holder that is not a color holder is treated as the static options row.
            StaticOptionViewHolder staticViewHolder = (StaticOptionViewHolder) holder;

            if (ShapeCropManager.getInstance().isPurchased) {
                if (!ShapeCropManager.getInstance().isPurchased) {
                    staticViewHolder.lockIcon.setVisibility(View.VISIBLE);
                    staticViewHolder.lockBadge.setVisibility(View.VISIBLE);
                } else {
                    staticViewHolder.lockIcon.setVisibility(View.GONE);
                    staticViewHolder.lockBadge.setVisibility(View.GONE);
                }
            } else {
                ShapeCropManager.getInstance().getClass();
                staticViewHolder.lockIcon.setVisibility(View.GONE);
                staticViewHolder.lockBadge.setVisibility(View.GONE);
            }
            // The selected static row gets the same selection drawables as a selected color row.
            if (selectedPosition == position) {
                staticViewHolder.optionOneBorder.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border);
                staticViewHolder.secondBorder.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_disselected);
            } else {
                staticViewHolder.optionOneBorder.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border_white_2_radius);
                staticViewHolder.secondBorder.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_default);
            }
            // The first and solid options pass fixed codes 0 and 1, while the second option is
            // bound to this row's position and holder with code 4, where color rows use 3.
            staticViewHolder.optionFirst.setOnClickListener(new OptionClickListener(this, 0));

            staticViewHolder.optionSecond.setOnClickListener(new PositionClickListener(this, position, staticViewHolder, 4));

            staticViewHolder.optionSolid.setOnClickListener(new OptionClickListener(this, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_COLOR) {
            return new ColorViewHolder2(
                    LayoutInflater.from(parent.getContext())
                            .inflate(LayoutIds.ob_cs_bg_color_list, null));
        } else {
            ShapeCropManager.getInstance().getClass();
            return new StaticOptionViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(LayoutIds.ob_cs_bg_static_options, null));
        }
    }

    /**
     * Maps a color to a row: null gives -1, 9999 gives 0, and any other value gives its index in
     * colors, or -1 if absent. With colors [null, 5, 7], passing 7 sets 2. Only the field changes;
     * rows show it when next bound.
     */
    public final void setSelectedColor(Integer color) {
        if (color == null)
            selectedPosition = -1;
        else if (color == 9999)
            selectedPosition = 0;
        else
            selectedPosition = colors.indexOf(color);
    }

    /**
     * Changes only a row that is laid out, since findViewHolderForAdapterPosition returns null for
     * one off screen. It gives that row the white rounded border and the disselected second
     * border, hides a color row's check image, and leaves selectedPosition unchanged.
     */
    public static void highlightSelected(ColorPickerAdapter adapter) {
        if (adapter.selectedPosition >= 0 && adapter.recyclerView != null) {
            RecyclerView.ViewHolder pView = adapter.recyclerView.findViewHolderForAdapterPosition(adapter.selectedPosition);
            if (pView instanceof StaticOptionViewHolder) {
                StaticOptionViewHolder holder = (StaticOptionViewHolder) pView;

                holder.optionOneBorder.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border_white_2_radius);
                holder.secondBorder.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_disselected);

            } else if (pView instanceof ColorViewHolder2) {
                ColorViewHolder2 viewHolder = (ColorViewHolder2) pView;
                viewHolder.defaultBorderLayout.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_disselected);
                viewHolder.colorLayout.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border_white_2_radius);
                viewHolder.selectedImage.setVisibility(View.GONE);
            }
        }
    }
}
