/*
 * Reads a compound button's drawable and tint attributes from XML and can apply a held tint to its
 * button drawable. loadFromAttributes picks the drawable, preferring buttonCompat and falling back
 * to android:button, then passes any buttonTint and buttonTintMode through ButtonTintCompat.
 * applyButtonTint uses the tint list, the mode and their has-flags held in this object. It does
 * nothing until hasButtonTint or hasButtonTintMode is true.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonHelper {
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean isDirty;
    public final CompoundButton button;

    public CompoundButtonHelper(CompoundButton button) {
        this.button = button;
    }

    public final void applyButtonTint() {
        CompoundButton button = this.button;
        Drawable drawable = AppUtils3.getButtonDrawable(button);
        // Nothing changes when the button has no drawable or when neither the tint nor the mode is
        // flagged.
        if (drawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // mutate() keeps the tint from reaching other drawables that share the same constant
            // state.
            Drawable tinted = DrawableHelper.wrap(drawable).mutate();
            if (hasButtonTint) {
                DrawableTintCompat.setTint(tinted, this.buttonTintList);
            }

            if (hasButtonTintMode) {
                DrawableTintCompat.setTintMode(tinted, this.buttonTintMode);
            }

            // The new drawable gets the button's current state, such as checked or pressed, before
            // it replaces the old one, so it draws the right look at once.
            if (tinted.isStateful()) {
                tinted.setState(button.getDrawableState());
            }

            button.setButtonDrawable(tinted);
        }

    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        CompoundButton button = this.button;
        Context context = button.getContext();
        int[] styleable = StyleableIds.CompoundButton;
        TintTypedArray tintArray = TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, 0);
        TypedArray array = tintArray.mWrapped;
        // Attribute data is saved for the view before reading. The array is recycled in the
        // finally block, so it must not be used after this method returns.
        ViewTagHolder.saveAttributeDataForStyleable(button, button.getContext(), styleable, attrs, tintArray.mWrapped, defStyleAttr);
        try {
            int buttonCompatIndex = StyleableIds.CompoundButton_buttonCompat;
            buttonDrawable:
            {
                // buttonCompat wins when it names a resource that loads. A zero id or a
                // NotFoundException falls through to android:button.
                if (array.hasValue(buttonCompatIndex)) {
                    int resourceId = array.getResourceId(buttonCompatIndex, 0);
                    if (resourceId != 0) {
                        try {
                            button.setButtonDrawable(DrawableResourceLoader.loadDrawable(button.getContext(), resourceId));
                            // Leaving the labelled block skips the android:button lookup.
                            break buttonDrawable;
                        } catch (Resources.NotFoundException e) {
                            // Falls back to android:button below.
                        }
                    }
                }

                int buttonIndex = StyleableIds.CompoundButton_android_button;
                if (array.hasValue(buttonIndex)) {
                    int resourceId = array.getResourceId(buttonIndex, 0);
                    if (resourceId != 0) {
                        button.setButtonDrawable(DrawableResourceLoader.loadDrawable(button.getContext(), resourceId));
                    }
                }
            }

            int tintIndex = StyleableIds.CompoundButton_buttonTint;
            if (array.hasValue(tintIndex)) {
                ButtonTintCompat.setButtonTintList(button, tintArray.getColorStateList(tintIndex));
            }

            int tintModeIndex = StyleableIds.CompoundButton_buttonTintMode;
            if (array.hasValue(tintModeIndex)) {
                // A missing value is read as -1 and passed to parseTintMode with a null default.
                ButtonTintCompat.setButtonTintMode(button, TintModeConverter.parseTintMode(array.getInt(tintModeIndex, -1), null));
            }
        } finally {
            // Runs even when a drawable load throws, so the styled attributes are always released.
            tintArray.recycle();
        }

    }
}
