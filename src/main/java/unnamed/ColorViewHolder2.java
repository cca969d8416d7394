/*
 * Holds four child views of one RecyclerView item, each found by id once when the holder is built,
 * so binding code reads fields instead of searching the item's view tree on every bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder2 extends RecyclerView.ViewHolder {

    public final CardView colorPickerView;
    public final RelativeLayout colorLayout;
    public final ImageView selectedImage;
    public final RelativeLayout defaultBorderLayout;

    public ColorViewHolder2(View view) {
        super(view);
        // findViewById gives null for any id the inflated layout lacks.
        this.colorPickerView = view.findViewById(ViewIds3.color_picker_view);
        this.colorLayout = view.findViewById(ViewIds3.layColor);
        this.selectedImage = view.findViewById(ViewIds3.imgSelectRight);
        this.defaultBorderLayout = view.findViewById(ViewIds3.layDefaultBorder);
    }
}
