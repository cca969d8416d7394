/*
 * Draws a rounded-rect label background with a shadow. The constructor switches the label view to
 * a software layer and sets up two paints from the view's colour, shadow and transfer-mode values.
 * draw paints the rect with the shadow paint, then paints the same rect again with clearPaint,
 * whose transfer mode comes from FabLabelHolder.clearXfermode.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {

    public final FabLabelHolder view;
    public final Paint shadowPaint = new Paint(1);
    public final Paint clearPaint = new Paint(1);

    public ShadowDrawable(FabLabelHolder floatingActionButtonLabel) {
        this.view = floatingActionButtonLabel;
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the view is drawn without hardware
        // acceleration.
        floatingActionButtonLabel.setLayerType(1, null);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint.setColor(floatingActionButtonLabel.fillColor);
        this.clearPaint.setXfermode(FabLabelHolder.clearXfermode);
        // In edit mode the shadow layer is not set, so layout previews draw no shadow.
        if (!floatingActionButtonLabel.isInEditMode()) {
            this.shadowPaint.setShadowLayer(floatingActionButtonLabel.shadowRadius, floatingActionButtonLabel.shadowDx, floatingActionButtonLabel.shadowDy, floatingActionButtonLabel.shadowColor);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        FabLabelHolder view = this.view;
        // The rect's top-left is inset by the shadow radius plus the absolute offset, so negative
        // offsets also leave room; radius 4 and dx -2 give a left edge of 6. The right and bottom
        // edges come straight from the view.
        float fAbs = view.shadowRadius + Math.abs(view.shadowDx);
        FabLabelHolder view2 = this.view;
        RectF rectF = new RectF(fAbs, view2.shadowRadius + Math.abs(view2.shadowDy), this.view.right, this.view.bottom);
        int i = this.view.cornerRadius;
        canvas.drawRoundRect(rectF, i, i, this.shadowPaint);
        int i2 = this.view.cornerRadius;
        canvas.drawRoundRect(rectF, i2, i2, this.clearPaint);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
