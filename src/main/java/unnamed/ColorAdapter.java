/*
 * Binds the colour presets and draws the selection highlight from selectedPosition. Changing
 * selectedPosition takes effect only when the affected rows are bound again.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The preset colours of the solid colour picker (ColorPickerDialog), given as "#RRGGBB" strings.
 * One preset at a time is marked as selected (-1 for none); a tap on a preset goes to a
 * ClickDispatcher, which reports it to colorListener.
 */
public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Object colorListener;
    public final ArrayList colors;
    /**
     * A position in colors, or -1 when no preset is selected.
     */
    public int selectedPosition = -1;
    /**
     * Set when the adapter is attached, so it is null before then.
     */
    public RecyclerView recyclerView;

    public ColorAdapter(Object colorListener, ArrayList colors) {
        this.colorListener = colorListener;
        this.colors = colors;
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ColorPickerLayoutIds.ob_color_picker_coll_card_gradient, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so every
        // entry must be a valid colour string.
        holder.colorView.setBackgroundColor(Color.parseColor((String) this.colors.get(position)));
        // Both branches set the border and the mark, so a recycled holder never keeps the
        // highlight of an earlier position.
        if (this.selectedPosition == position) {
            holder.borderView.setBackgroundResource(DrawableIds.ob_color_picker_select_border);
            holder.selectionMark.setVisibility(View.VISIBLE);
        } else {
            holder.borderView.setBackgroundResource(DrawableIds.ob_color_picker_selectborder_transperant);
            holder.selectionMark.setVisibility(View.GONE);
        }
        // A new dispatcher is created on every bind.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, holder));
    }
}
