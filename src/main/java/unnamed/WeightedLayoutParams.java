/*
 * Layout parameters that add expansion, gravity, weight and visibility fields to the base width
 * and height. These extra fields start at Java defaults: false, 0 and 0f.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.LayoutParams {
    public boolean isExpanded;
    public int gravity;
    public float weight;
    public boolean isVisible;

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
