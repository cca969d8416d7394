/*
 * A zero-argument Kotlin lambda that sets the image view's drawable to the builder's drawable and
 * returns Unit. The drawable is read when the lambda is invoked, not when it is built.
 */
package unnamed;

import android.widget.ImageView;

import kotlin.jvm.internal.Lambda;

public final class GradientRenderTask extends Lambda implements Initializer {
    final ImageView imageView;

    final GradientBitmapBuilder builder;

    public GradientRenderTask(ImageView imageView, GradientBitmapBuilder builder) {
        super(0);
        this.imageView = imageView;
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        applyDrawable();
        return UnitValue.INSTANCE;
    }

    public final void applyDrawable() {
        this.imageView.setImageDrawable(this.builder.drawable);
    }
}
