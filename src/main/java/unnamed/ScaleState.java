/*
 * Plain holder for a scale type with start, end and fraction values.
 */
package unnamed;

import android.widget.ImageView;

public final class ScaleState {
    public float endValue;
    public float fraction;
    public float startValue;
    public ImageView.ScaleType scaleType;
}
