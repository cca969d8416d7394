/*
 * Finds the card's views once when the holder is made, so ColorPaletteAdapter can bind a preset
 * without searching the layout again.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

/**
 * One gradient preset card of GradientColorPickerDialog's preset list (ColorPaletteAdapter): the
 * gradient preview, the selection border and check mark, and the pro label.
 */
public final class GradientPresetViewHolder extends RecyclerView.ViewHolder {
    public final ColorPaletteAdapter adapter;
    public final ImageView preview;
    public final View borderView;
    public final ImageView checkView;
    public final ImageView proBadge;
    /**
     * Not final and left null by the constructor, so it must be assigned before it is used.
     */
    public GradientDrawable gradientDrawable;

    public GradientPresetViewHolder(ColorPaletteAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.preview = view.findViewById(R.id.img_gradient_main);
        this.borderView = view.findViewById(R.id.laySelectGradient);
        this.checkView = view.findViewById(R.id.imgSelectGradient);
        this.proBadge = view.findViewById(R.id.proLabel);
    }
}
