/*
 * Static pass-throughs to TextView's auto-size and font-variation methods, which exist from API 26
 * on, so callers must check the SDK level before using them. Each method returns whatever TextView
 * returns.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewApi26Helper {
    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    public static void setAutoSizePresets(TextView textView, int[] iArr, int unit) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(iArr, unit);
    }

    public static void setAutoSizeUniform(TextView textView, int i, int i2, int i3, int i4) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(i, i2, i3, i4);
    }

    public static boolean setFontVariation(TextView textView, String str) {
        return textView.setFontVariationSettings(str);
    }
}
