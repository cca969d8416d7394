/*
 * Mutable holder pairing a color entry with the layout and image views that display and mark it,
 * plus an id, two color values and a position index; toString lists every field.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class GradientColorItem {
    /**
     * MultipleGradientColors class variables
     */

    public int id;

    public RelativeLayout gradientColorLayout;


    public ImageView colorImageView;

    public ImageView selectionImageView;

    public int color;

    public int actualColor;

    public int blackAndWhitePosition;

    @Override
    public final String toString() {
        return "MultipleGradientColors{id=" + this.id + ", gradientColorLayout=" + this.gradientColorLayout + ", colorImageView=" + this.colorImageView + ", selectionImageView=" + this.selectionImageView + ", color=" + this.color + ", actualColor=" + this.actualColor + ", blackAndWhitePosition=" + this.blackAndWhitePosition + '}';
    }
}
