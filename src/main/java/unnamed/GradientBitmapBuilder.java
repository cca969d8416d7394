/*
 * Builds a gradient by configuring one GradientShaderDrawable, created from a required type and an
 * optional float, and then placing it on a view. Each setter changes a drawable field, sets its
 * dirty flag and calls invalidateSelf so a redraw is requested. applyTo passes the builder to a
 * BackgroundDrawableAction, and into passes it to a GradientRenderTask.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class GradientBitmapBuilder {
    /**
     * The single drawable every setter changes, created once in the constructor.
     */
    public final GradientShaderDrawable drawable;

    public GradientBitmapBuilder(GradientType type, Float f) {
        AppUtils3.checkParameterNotNull(type, "type");
        this.drawable = new GradientShaderDrawable(type, f);
    }

    public final void setAngle(float f) {
        GradientShaderDrawable gradientShaderDrawable = this.drawable;
        gradientShaderDrawable.angle = f;
        gradientShaderDrawable.dirty = true;
        gradientShaderDrawable.invalidateSelf();
    }

    public final void setCenter(float f, float f2) {
        GradientShaderDrawable gradientShaderDrawable = this.drawable;
        gradientShaderDrawable.centerX = f;
        gradientShaderDrawable.centerY = f2;
        // The centerInitialized flag records that a center was given explicitly.
        gradientShaderDrawable.centerInitialized = true;
        gradientShaderDrawable.dirty = true;
        gradientShaderDrawable.invalidateSelf();
    }

    public final void setColors(int[] iArr) {
        // A null color array is rejected before the drawable is touched.
        AppUtils3.checkParameterNotNull(iArr, "colors");
        GradientShaderDrawable gradientShaderDrawable = this.drawable;
        gradientShaderDrawable.getClass();
        gradientShaderDrawable.colors = iArr;
        gradientShaderDrawable.dirty = true;
        gradientShaderDrawable.invalidateSelf();
    }

    public final void applyTo(View view) {
        AppUtils3.checkParameterNotNull(view, "view");
        new BackgroundDrawableAction(view, this).invoke();
    }

    /** Shows the gradient as the image of view. */
    public final void into(ImageView view) {
        AppUtils3.checkParameterNotNull(view, "view");
        new GradientRenderTask(view, this).invoke();
    }
}
