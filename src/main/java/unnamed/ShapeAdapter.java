/*
 * The adapter owns a copy of the colour list and the selected index; views are built in code, not
 * inflated, and every bind paints a fresh oval drawable whose stroke marks the selection.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Row of round colour swatches of the sticker colour panels (ColorFragment, ColorPickerFragment2).
 * Colours are ints or "#RRGGBB" strings. A tap marks the swatch with the selected border colour
 * and passes its position to the listener (ConfirmCallback.notifyPage).
 */
public final class ShapeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    public final ConfirmCallback listener;
    public final int borderColor;
    public final int selectedBorderColor;
    public final ArrayList<Object> colors = new ArrayList<>();
    /**
     * -1 means no swatch is selected; the value changes only on a tap.
     */
    public int selectedPosition = -1;

    public ShapeAdapter(Activity activity, ConfirmCallback listener, int borderColor, int selectedBorderColor) {
        this.activity = activity;
        this.listener = listener;
        this.borderColor = borderColor;
        this.selectedBorderColor = selectedBorderColor;
    }

    /** Replaces the colours; a null list empties the row. */
    public final void setColors(ArrayList newColors) {
        colors.clear();
        if (newColors != null) {
            colors.addAll(newColors);
        }
    }

    /** Same as setColors. */
    public final void setItems(ArrayList newColors) {
        setColors(newColors);
    }

    /**
     * Numbers are used as colour ints; anything else goes through AppUtils2.toColorString and
     * Color.parseColor, and a string that does not parse yields transparent.
     */
    public static int toColor(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Color.parseColor(AppUtils2.toColorString(String.valueOf(value)));
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    @Override
    public final int getItemCount() {
        return colors.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        // The swatch is 40 dp with 4 dp margins, rounded to whole pixels; at density 2.625 that is
        // 105 px and 11 px.
        int size = (int) (40 * density + 0.5f);
        int margin = (int) (4 * density + 0.5f);
        View swatch = new View(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        swatch.setLayoutParams(params);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(toColor(colors.get(position)));
        boolean selected = position == selectedPosition;
        // The selected swatch gets a 3 dp stroke in the selected colour; the others get 1 dp in
        // the border colour.
        circle.setStroke((int) ((selected ? 3 : 1) * density + 0.5f), selected ? selectedBorderColor : borderColor);
        holder.itemView.setBackground(circle);
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time because the bound position may have moved;
            // NO_POSITION means the row is being removed or not yet laid out.
            int clicked = holder.getBindingAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            int previous = selectedPosition;
            selectedPosition = clicked;
            // Both the old and the new swatch are rebound so their strokes swap; on the first tap
            // there is no old one.
            if (previous >= 0) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(clicked);
            if (listener != null) {
                listener.notifyPage(clicked);
            }
        });
    }
}
