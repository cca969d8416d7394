/*
 * Keeps a tint list and tint mode with flags for whether each was set, and applies them to a
 * CheckedTextView's check mark when refreshCheckMark runs.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

/**
 * Helper for applying tints to the check mark of a {@link CheckedTextView}.
 */
public final class CheckedTextViewTintHelper {

    public boolean updatePending;

    public ColorStateList tintList = null;

    public PorterDuff.Mode tintMode = null;

    /**
     * Only this flag, not a non-null tintList, decides whether setTintList is called, so a null
     * list is applied when the flag is true.
     */
    public boolean hasTintList = false;

    /**
     * Indicates whether the {@link #tintMode} has been explicitly set.
     */
    public boolean hasTintMode = false;

    public final CheckedTextView view;

    public CheckedTextViewTintHelper(CheckedTextView view) {
        this.view = view;
    }

    public final void refreshCheckMark() {
        final CheckedTextView textView = this.view;
        Drawable checkMarkDrawable = textView.getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            // Does nothing when there is no check mark or neither flag is set, so an untinted
            // drawable stays untouched.
            if (this.hasTintList || this.hasTintMode) {
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                checkMarkDrawable = AnalyticsLogger.wrap(checkMarkDrawable).mutate();
                if (this.hasTintList) {
                    DrawableTintCompat.setTintList(checkMarkDrawable, this.tintList);
                }
                if (this.hasTintMode) {
                    DrawableTintCompat.setTintMode(checkMarkDrawable, this.tintMode);
                }
                // A stateful drawable is given the view's current state, such as checked, so its
                // tint color matches at once.
                if (checkMarkDrawable.isStateful()) {
                    checkMarkDrawable.setState(textView.getDrawableState());
                }
                // The tinted drawable replaces the view's check mark.
                textView.setCheckMarkDrawable(checkMarkDrawable);
            }
        }
    }
}
