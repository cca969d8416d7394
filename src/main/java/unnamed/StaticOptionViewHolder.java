/*
 * Looks up all seven views once, in the constructor, so the adapter can bind this row without
 * further lookups. The ids come from ViewIds3. An id missing from the inflated layout leaves its
 * field null, which binding code has to check.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * First row of the shape cropper's colour list (ColorPickerAdapter): the transparent option, the
 * canvas colour picker and the solid colour picker, with the pro labels of the two pickers.
 */
public final class StaticOptionViewHolder extends RecyclerView.ViewHolder {
    public final View optionFirst;
    public final View optionSecond;
    public final View optionSolid;
    public final RelativeLayout optionOneBorder;
    public final RelativeLayout secondBorder;
    public final ImageView lockIcon;
    public final ImageView lockBadge;

    public StaticOptionViewHolder(View view) {
        super(view);
        this.optionFirst = view.findViewById(ViewIds3.cardTrans);
        this.optionSecond = view.findViewById(ViewIds3.cardCanvasColorPicker);
        this.optionSolid = view.findViewById(ViewIds3.cardColorPicker);
        this.optionOneBorder = view.findViewById(ViewIds3.layTransBorder);
        this.secondBorder = view.findViewById(ViewIds3.laySelectTransColor);
        // lockIcon belongs to the canvas colour picker and lockBadge to the solid one, as their
        // ids show.
        this.lockIcon = view.findViewById(ViewIds3.proLabelCanvasColorPicker);
        this.lockBadge = view.findViewById(ViewIds3.proLabelSolidColorPicker);
    }
}
