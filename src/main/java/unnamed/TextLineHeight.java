/*
 * Static pass-through to TextView's two-argument setLineHeight.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextLineHeight {

    public static void setLineHeight(TextView textView, int sizeHeight, float lineHeight) {
        textView.setLineHeight(sizeHeight, lineHeight);

    }

}
