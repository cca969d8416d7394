package com.talrono.obshapecrop.ui.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame layout whose children show only where its mask drawable is opaque. The shape cropper
 * puts the gradient or image background in it, masked by the shape image, so the background
 * fills the area around the shape.
 */
public class ObCShapeMaskableFrameLayout extends FrameLayout {

    public Drawable mask;
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public ObCShapeMaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        setWillNotDraw(false);
    }

    /** Sets the mask, stretched over the whole layout; null shows the children unmasked. */
    public void setMask(Drawable mask) {
        this.mask = mask;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null || getWidth() <= 0 || getHeight() <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The children go to a layer; the mask is drawn over it with DST_IN, which keeps each
        // child pixel in proportion to the mask's alpha there.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
        mask.setBounds(0, 0, getWidth(), getHeight());
        mask.draw(canvas);
        canvas.restoreToCount(saveCount);
        canvas.restoreToCount(layer);
    }
}
