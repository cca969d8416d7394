/*
 * Fills its bounds with a linear, radial or sweep gradient that draw builds lazily. setAlpha only
 * marks the drawable dirty and invalidates it. The next draw rebuilds the shader, puts it on the
 * paint with the current alpha, and clears the flag. The centre is taken from the bounds on the
 * first rebuild and then stays fixed. Scaling and rotation by angle about that centre are applied
 * through the shader's local matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

public final class GradientShaderDrawable extends Drawable {
    public int alpha;
    public float angle;
    public float centerX;
    public float centerY;
    /**
     * Set once the centre has been taken from the bounds, so later bounds changes do not move it.
     */
    public boolean centerInitialized;
    public int[] colors;
    /**
     * True when the shader must be rebuilt on the next draw. It starts true so the first draw
     * builds one.
     */
    public boolean dirty;
    public final Float radius;
    public final float[] positions;
    public final Paint paint;
    public final float scaleX;
    public final float scaleY;
    public Shader shader;
    /**
     * Rebuilt on each dirty draw as scale and then rotation about the centre.
     */
    public final Matrix matrix = new Matrix();
    public final GradientType type;
    public final Shader.TileMode tileMode;

    public GradientShaderDrawable(GradientType type, Float radius) {
        // The default colours are opaque white (-1, 0xFFFFFFFF) to opaque black (0xFF000000). Null
        // positions spread them evenly.
        int[] defaultColors = {-1, -16777216};
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        AppUtils3.checkNotNull(type, "type");
        AppUtils3.checkNotNull(mode, "tileMode");
        this.type = type;
        this.radius = radius;
        this.alpha = 255;
        this.dirty = true;
        this.paint = new Paint();
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.colors = defaultColors;
        this.positions = null;
        this.angle = 0.0f;
        this.tileMode = mode;
    }

    @Override
    public final void draw(Canvas canvas) {
        AppUtils3.checkNotNull(canvas, "canvas");
        int width = getBounds().width();
        int height = getBounds().height();
        if (this.dirty) {
            if (!this.centerInitialized) {
                this.centerX = width / 2.0f;
                this.centerY = height / 2.0f;
                this.centerInitialized = true;
            }
            // setScale replaces whatever the matrix held, so rotation does not pile up across
            // rebuilds.
            this.matrix.setScale(this.scaleX, this.scaleY, this.centerX, this.centerY);
            // The linear gradient gets this copy, taken before rotation, because its angle is
            // already built into its endpoints. Radial and sweep use the rotated matrix.
            Matrix matrix = new Matrix(this.matrix);
            this.matrix.postRotate(this.angle, this.centerX, this.centerY);
            switch (this.type) {
                case LINEAR: {
                    // The endpoints are the centre plus and minus half the bounds projected on the
                    // angle. For 200x100 bounds at angle 0, cos*200/2 = 100 and sin*100/2 = 0, so
                    // the gradient runs from (0,50) to (200,50). At 90 degrees it runs from
                    // (100,0) to (100,100).
                    double radians = Math.toRadians(this.angle);
                    float cos = ((float) Math.cos(radians)) * width;
                    float f2 = 2;
                    float f3 = cos / f2;
                    float sin = (((float) Math.sin(radians)) * height) / f2;
                    this.shader = new LinearGradient(this.centerX - f3, this.centerY - sin, f3 + this.centerX, sin + this.centerY, this.colors, this.positions, this.tileMode);
                    this.shader.setLocalMatrix(matrix);
                    break;
                }
                case RADIAL: {
                    float floatValue;
                    if (this.radius != null) {
                        floatValue = this.radius;
                        // radius is at least 0.1
                        if (!(0.1f < floatValue)) {
                            floatValue = 0.1f;
                        }
                    } else {
                        // Without an explicit radius, half the larger side is used, so 300x200
                        // bounds give 150.
                        floatValue = (width < height ? height : width) / 2.0f;
                    }
                    this.shader = new RadialGradient(this.centerX, this.centerY, floatValue, this.colors, this.positions, this.tileMode);
                    this.shader.setLocalMatrix(this.matrix);
                    break;
                }
                case SWEEP:
                    this.shader = new SweepGradient(this.centerX, this.centerY, this.colors, this.positions);
                    this.shader.setLocalMatrix(this.matrix);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // reset drops earlier paint state before the new shader and alpha are applied.
            this.paint.reset();
            this.paint.setShader(this.shader);
            this.paint.setAlpha(this.alpha);
            this.dirty = false;
        }
        Paint paint = this.paint;
        if (paint != null) {
            // The rectangle starts at 0,0 and uses the bounds' width and height.
            canvas.drawRect(0.0f, 0.0f, getBounds().width(), getBounds().height(), paint);
        }
    }

    @Override
    public final int getOpacity() {
        // Maps alpha to PixelFormat codes: 0 gives TRANSPARENT (-2), 1 gives OPAQUE (-1), and any
        // other value, including 255, gives TRANSLUCENT (-3).
        int i2 = this.alpha;
        if (i2 != 0) {
            return i2 != 1 ? -3 : -1;
        }
        return -2;
    }

    @Override
    public final void setAlpha(int i2) {
        // Marks the drawable dirty because alpha reaches the paint only during a rebuild in draw.
        this.alpha = i2;
        this.dirty = true;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Colour filters are not supported, and calling this throws.
        throw new kotlin.NotImplementedError();
    }
}
