/*
 * Static pass-throughs to View and WindowInsets.Builder methods that the platform provides only
 * from API level 29. Callers check Build.VERSION.SDK_INT before using any of them. Each insets
 * setter changes the builder in place and returns nothing. A caller sets every kind of inset it
 * needs and then builds once.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Platform calls of API 29 used by the transition and window-insets helpers, with the value
 * first and the view or builder second.
 */
public final class ViewUtils2 {

    private ViewUtils2() {
    }

    /** Sets the view's visibility for a transition without changing its public visibility. */
    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    /** Same as {@link #setTransitionVisibility(int, View)}. */
    public static void setValue(int value, View view) {
        view.setTransitionVisibility(value);
    }

    /** An empty platform insets builder. */
    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    /** A platform insets builder starting from insets. */
    public static WindowInsets.Builder createBuilder(WindowInsets insets) {
        // The builder starts from the given insets' values. Later setters change only the builder,
        // never insets itself.
        return new WindowInsets.Builder(insets);
    }

    /**
     * Each setter below replaces only its own kind of inset on the builder and leaves the others
     * as they were.
     */
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
