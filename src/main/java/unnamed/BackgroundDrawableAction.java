/*
 * Zero-argument Kotlin lambda that, when invoked, applies the builder's drawable as the view's
 * background and returns the Unit singleton.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Lambda;

public final class BackgroundDrawableAction extends Lambda implements Initializer {
    final View view;
    final GradientBitmapBuilder builder;
    public BackgroundDrawableAction(View view, GradientBitmapBuilder builder) {
        super(0);
        this.view = view;
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        setBackground();
        return UnitValue.INSTANCE;
    }

    public final void setBackground() {
        // The drawable is read from the builder when invoked, not when the action is built.
        view.setBackgroundDrawable(builder.drawable);
    }
}
