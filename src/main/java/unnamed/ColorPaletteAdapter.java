/*
 * Binds a list of gradient presets to swatch cards in a RecyclerView, draws each preset as a
 * left-to-right gradient and marks one selected position with a border and a check icon.
 * findPositionByColors sets that selection from a color array, each holder reads the adapter's
 * gradientType when it is drawn, and every bind creates a click listener that carries the position
 * and the holder. Presets that are not free show a pro badge to users without premium.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ColorPaletteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 means no swatch is selected; onBindViewHolder compares each position against it.
     */
    public int selectedPosition = -1;
    public final ArrayList<GradientPreset> colorItems;
    public final CallbackAdapter listener;

    public RecyclerView recyclerView;
    /**
     * Passed to GradientDrawable.setGradientType: 0 is a linear gradient and 1 a radial one, which
     * onBindViewHolder gives a radius of 20.
     */
    public int gradientType;

    public ColorPaletteAdapter(CallbackAdapter callbackAdapter, ArrayList<GradientPreset> arrayList) {
        gradientType = 0;
        colorItems = arrayList;
        listener = callbackAdapter;
    }

    /**
     * Returns the index of the first preset whose color array matches element by element and
     * records it as selected; with a null or empty list, or no match, it returns -1 and leaves the
     * selection unchanged. Example: with presets [[A,B],[C,D]], input [C,D] gives 1, while [D,C]
     * gives -1 because order counts.
     */
    public final int findPositionByColors(int[] iArr) {
        int position;
        ArrayList<GradientPreset> arrayList = this.colorItems;
        if (arrayList != null && arrayList.size() > 0) {
            Iterator<GradientPreset> it = arrayList.iterator();
            while (it.hasNext()) {
                GradientPreset next = it.next();
                if (Arrays.equals(next.getColorList(), iArr)) {
                    position = arrayList.indexOf(next);
                    this.selectedPosition = position;
                    return position;
                }
            }
        }
        return -1;
    }

    @Override
    public final int getItemCount() {
        return this.colorItems.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof GradientPresetViewHolder) {
            GradientPresetViewHolder gradientPresetViewHolder = (GradientPresetViewHolder) viewHolder;
            GradientPreset gradientPreset = this.colorItems.get(i);
            if (gradientPreset != null && gradientPreset.getColorList() != null && gradientPreset.getGradientType() != null) {
                gradientPresetViewHolder.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientPreset.getColorList());
                gradientPresetViewHolder.gradientDrawable.setGradientType(gradientPresetViewHolder.adapter.gradientType);
                if (gradientPresetViewHolder.adapter.gradientType == 1) {
                    gradientPresetViewHolder.gradientDrawable.setGradientRadius(20.0f);
                }
                GradientDrawable gradientDrawable = gradientPresetViewHolder.gradientDrawable;
                gradientPresetViewHolder.preview.setBackground(gradientDrawable);
            }
            // The badge shows only when the user is not premium and the preset's isFree value is
            // not 1.
            if (!SessionState.getInstance().isPremium && gradientPreset.getIsFree() != 1)
                gradientPresetViewHolder.proBadge.setVisibility(View.VISIBLE);
            else gradientPresetViewHolder.proBadge.setVisibility(View.GONE);
            // Only the selected position gets the visible border and check mark; every other row
            // is reset to the transparent border, because recycled holders may still carry the
            // selected look.
            if (this.selectedPosition == i) {
                gradientPresetViewHolder.borderView.setBackgroundResource(DrawableIds.ob_color_picker_select_border);
                ImageView imageView0 = gradientPresetViewHolder.checkView;
                imageView0.setVisibility(View.VISIBLE);
            } else {
                gradientPresetViewHolder.borderView.setBackgroundResource(DrawableIds.ob_color_picker_selectborder_transperant);
                ImageView imageView1 = gradientPresetViewHolder.checkView;
                imageView1.setVisibility(View.GONE);
            }
            // A new listener is made on each bind and captures this position i and the holder.
            gradientPresetViewHolder.itemView.setOnClickListener(new ColorClickListener(this, i, gradientPresetViewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(ColorPickerLayoutIds.ob_color_picker_coll_card_gradient, null);
        // The holder keeps this adapter, and binding reads gradientType from it.
        return new GradientPresetViewHolder(this, inflate);
    }
}
