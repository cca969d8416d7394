/*
 * Looks up the three views once per holder, so binding a row reuses them instead of searching the
 * item layout again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;

/**
 * Views of one preset colour in the solid colour picker: the colour swatch, the border that
 * marks the selected preset and the selection tick.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {

    public final ImageView colorView;
    public final View borderView;
    public final ImageView selectionMark;

    public ColorViewHolder(View view) {
        super(view);
        // All three ids must be present in the item layout; findViewById returns null for a
        // missing one.
        this.colorView = view.findViewById(R.id.img_gradient_main);
        this.borderView = view.findViewById(R.id.laySelectGradient);
        this.selectionMark = view.findViewById(R.id.imgSelectGradient);
    }
}
