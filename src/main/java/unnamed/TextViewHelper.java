/*
 * Static pass-throughs for a TextView's compound drawable tint list and tint mode, hyphenation
 * frequency and break strategy, each calling the TextView method of the same name on the given
 * view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.TextView;

public abstract class TextViewHelper {

    public static ColorStateList getCompoundDrawableTintList(
            TextView tv) {
        return tv.getCompoundDrawableTintList();
    }

    public static void setCompoundDrawableTintList(
            TextView tv, ColorStateList tintList) {
        tv.setCompoundDrawableTintList(tintList);
    }

    public static PorterDuff.Mode getCompoundDrawableTintMode(TextView tv) {
        return tv.getCompoundDrawableTintMode();
    }

    public static void setCompoundDrawableTintMode(
            TextView tv, PorterDuff.Mode tintMode) {
        tv.setCompoundDrawableTintMode(tintMode);
    }

    public static int getHyphenationFrequency(TextView tv) {
        return tv.getHyphenationFrequency();
    }

    /**
     * value takes one of the Layout.HYPHENATION_FREQUENCY_* constants.
     */
    public static void setHyphenationFrequency(TextView tv, int value) {
        tv.setHyphenationFrequency(value);
    }

    public static int getBreakStrategy(TextView tv) {
        return tv.getBreakStrategy();
    }

    /**
     * breakStrategy takes one of the Layout.BREAK_STRATEGY_* constants, such as
     * BREAK_STRATEGY_SIMPLE.
     */
    public static void setBreakStrategy(TextView tv, int breakStrategy) {
        tv.setBreakStrategy(breakStrategy);
    }
    
}
