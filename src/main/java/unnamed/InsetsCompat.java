/*
 * Wraps platform WindowInsets in an implementation chosen by API level: 30+, 29, 28 or older.
 * Reads of the four edges and equality both go through that implementation. toCompat also copies
 * the root insets and root view when the view is attached. inset builds a new instance by
 * subtracting edge amounts, clamped at zero, through an API-specific builder.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class InsetsCompat {
    public static InsetsCompat DEFAULT_INSETS;
    /**
     * requireNonNull throws NullPointerException for null insets even when the view is null.
     */
    public static InsetsCompat toCompat(View view, WindowInsets insets) {
        InsetsCompat compat = new InsetsCompat(Objects.requireNonNull(insets));
        // Root insets and the root view are copied only for a non-null, attached view; otherwise
        // the result carries just the given insets.
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.setRootInsets(ViewTagHolder.getRootInsets(view));
            compat.impl.setRootView(view.getRootView());
        }

        return compat;
    }

    static {
        // Picked once, when the class loads, from the running API level, so it never changes
        // afterward.
        if (Build.VERSION.SDK_INT >= 30)
            DEFAULT_INSETS = InsetsImpl30.API30_DEFAULT;
        else  DEFAULT_INSETS = InsetsImpl.BASE_DEFAULT;
    }

    public final InsetsImpl impl;

    public InsetsCompat(WindowInsets insets) {
        // The checks run from newest to oldest, so an API 31 device takes the 30 branch, and
        // anything below 28 gets the legacy implementation.
        if (Build.VERSION.SDK_INT >= 30) {
            impl = new InsetsImpl30(this, insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            impl = new InsetsImpl29(this, insets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new InsetsImpl28(this, insets);
        } else impl = new InsetsImplLegacy(this, insets);
    }

    public static EdgeInsets subtract(EdgeInsets insets, int left, int top, int right,
                           int bottom) {
        // Each edge is clamped at zero, so with left 10 and an inset of 15 the new left is max(0,
        // -5) = 0.
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        // When no edge changes, for example when all four amounts are zero, the same EdgeInsets
        // object is returned and no new one is made.
        return ((newLeft == insets.left) && (newTop == insets.top) && (newRight == insets.right)
                && (newBottom == insets.bottom))
                ? insets : EdgeInsets.of(newLeft, newTop, newRight, newBottom);
    }

    public final WindowInsets toWindowInsets() {
        // Returns null when the implementation is not a PlatformInsetsImpl.
        return impl instanceof PlatformInsetsImpl ? ((PlatformInsetsImpl) impl).platformInsets : null;
    }

    public final int getLeft() {
        return impl.getInsets().left;
    }

    public final int getTop() {
        return impl.getInsets().top;
    }

    public final int getRight() {
        return impl.getInsets().right;
    }

    public final int getBottom() {
        return impl.getInsets().bottom;
    }

    /**
     * The builder depends on the API level: 30+, 29 or older. The given values are subtracted
     * from the current insets.
     */
    public final InsetsCompat inset(int left, int top, int right, int bottom) {
        WindowInsetsCompatBase builder;
        if (Build.VERSION.SDK_INT >= 30) {
            builder = new WindowInsetsBuilder30(this);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new WindowInsetsBuilderCompat(this);
        } else  builder = new WindowInsetsBuilderLegacy(this);

        // The current insets are reduced first, and the builder then produces the new
        // InsetsCompat.
        builder.setInsets(subtract(impl.getInsets(), left, top, right, bottom));
        return builder.build();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsetsCompat)) return false;

        InsetsCompat that = (InsetsCompat) o;

        // Two wrappers are equal when their implementations are equal, so equality follows the
        // wrapped insets.
        return Objects.equals(impl, that.impl);
    }

    @Override
    public final int hashCode() {
        // Uses the same implementation as equals, so equal objects get equal hash codes; a null
        // implementation hashes to 0.
        return impl == null ? 0 : this.impl.hashCode();
    }

    /**
     * Builds an InsetsImpl without any platform WindowInsets.
     */
    public InsetsCompat() {
        impl = new InsetsImpl(this);
    }
}
