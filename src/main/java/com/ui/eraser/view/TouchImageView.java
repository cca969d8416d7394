package com.ui.eraser.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the eraser that pans with one finger and zooms with two (from 1x to 8x). The
 * image starts centred at its own size; getCurrentZoom and getTransForm give the scale and the
 * translation of the image on screen, so a screen point maps to (point - transform) / zoom in the
 * image.
 */
public class TouchImageView extends AppCompatImageView {

    public static final float MIN_ZOOM = 1f;
    public static final float MAX_ZOOM = 8f;

    public final Matrix imageMatrix = new Matrix();
    public final float[] values = new float[9];
    public float currentZoom = 1f;
    public final PointF lastPoint = new PointF();
    public float lastDistance;
    public boolean pinching;
    public boolean placed;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    /** Translation of the image's top left corner on screen. */
    public PointF getTransForm() {
        imageMatrix.getValues(values);
        return new PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        placed = false;
        placeImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placed = false;
        placeImage();
    }

    /** Centres the image at zoom 1 once both the view and the image have a size. */
    public final void placeImage() {
        Drawable drawable = getDrawable();
        if (placed || drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        currentZoom = 1f;
        imageMatrix.reset();
        imageMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth()) / 2f, (getHeight() - drawable.getIntrinsicHeight()) / 2f);
        setImageMatrix(imageMatrix);
        placed = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pinching = false;
                lastPoint.set(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    pinching = true;
                    lastDistance = distance(event);
                    lastPoint.set(midX(event), midY(event));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pinching && event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float mx = midX(event);
                    float my = midY(event);
                    if (lastDistance > 0f) {
                        float factor = distance / lastDistance;
                        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, currentZoom * factor));
                        factor = zoom / currentZoom;
                        currentZoom = zoom;
                        imageMatrix.postScale(factor, factor, mx, my);
                    }
                    imageMatrix.postTranslate(mx - lastPoint.x, my - lastPoint.y);
                    lastDistance = distance;
                    lastPoint.set(mx, my);
                } else if (!pinching) {
                    imageMatrix.postTranslate(event.getX() - lastPoint.x, event.getY() - lastPoint.y);
                    lastPoint.set(event.getX(), event.getY());
                }
                setImageMatrix(imageMatrix);
                return true;
            case MotionEvent.ACTION_POINTER_UP: {
                // The finger left on the screen goes on panning from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastPoint.set(event.getX(remaining), event.getY(remaining));
                if (event.getPointerCount() - 1 < 2) {
                    pinching = false;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pinching = false;
                return true;
            default:
                return true;
        }
    }

    public static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static float midX(MotionEvent event) {
        return (event.getX(0) + event.getX(1)) / 2f;
    }

    public static float midY(MotionEvent event) {
        return (event.getY(0) + event.getY(1)) / 2f;
    }
}
