/*
 * The four views of a pattern cell are looked up once, when the holder is created, so binding can
 * change the image, borders and mark without searching the layout again. An id that is not in the
 * layout leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one cell of the pattern list: the pattern image, the inner border around it, the outer
 * selection border and the selection mark.
 */
public final class PatternViewHolder extends RecyclerView.ViewHolder {
    public final ImageView patternImage;
    public final RelativeLayout innerFrame;
    public final RelativeLayout outerFrame;
    public final ImageView selectionMark;

    public PatternViewHolder(View view) {
        super(view);
        this.patternImage = view.findViewById(ViewIds3.imgPattern);
        this.innerFrame = view.findViewById(ViewIds3.layDefaultBorder);
        this.outerFrame = view.findViewById(ViewIds3.laySelectGradient);
        this.selectionMark = view.findViewById(ViewIds3.imgSelectRight);
    }
}
