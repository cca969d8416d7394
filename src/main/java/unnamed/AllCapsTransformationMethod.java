/*
 * Displays a view's text in upper case using the case rules of the public locale field, without
 * altering the stored text; focus changes need no handling here.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod
        implements TransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence result = null;
        // Null input yields null instead of failing on toString.
        if (charSequence != null) {
            // Any spans on the input are dropped because only its plain string is upper-cased.
            result = charSequence.toString().toUpperCase(this.locale);
        }
        return result;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
    }
}
