/*
 * Measures itself as the largest box with width over height equal to aspectRatio that fits the
 * space the parent offers, after padding is taken out. It then measures the children with both
 * sizes forced exact. setAspectRatio supplies the ratio together with the card's own width and
 * height. Those sizes are used only when the parent offers zero in both directions.
 */
package com.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * FrameLayout that keeps the card's aspect ratio (width over height): it takes the largest box of
 * that ratio that fits the space it is given. When the parent gives no size, the card's own width
 * and height are used.
 */
public class MyCardViewNew extends FrameLayout {

    public float aspectRatio = 1.0f;
    public float cardWidth;
    public float cardHeight;
    /** The editor page showing this card. */
    public Fragment restartActivity;

    public MyCardViewNew(Context context) {
        super(context);
    }

    public MyCardViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCardViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** For example 600 by 800 gives a ratio of 0.75. Non-positive values are ignored. */
    public void setAspectRatio(float ratio, float width, float height) {
        if (ratio <= 0f || width <= 0f || height <= 0f) {
            return;
        }
        this.cardWidth = width;
        this.cardHeight = height;
        // Only a new ratio asks for a layout; new width and height with the same ratio are stored
        // and take effect at the next measure.
        if (ratio != aspectRatio) {
            this.aspectRatio = ratio;
            requestLayout();
        }
    }

    public void setRestartActivity(Fragment page) {
        this.restartActivity = page;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio <= 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Both sizes being zero, as with unspecified specs, falls back to the stored card size,
        // truncated to whole pixels.
        if (width == 0 && height == 0) {
            width = (int) cardWidth;
            height = (int) cardHeight;
        }
        int hPadding = getPaddingLeft() + getPaddingRight();
        int vPadding = getPaddingTop() + getPaddingBottom();
        int innerWidth = Math.max(0, width - hPadding);
        int innerHeight = Math.max(0, height - vPadding);
        // With room both ways the box is limited by the tighter side. For ratio 0.75 and inner
        // 1000 by 800, available is 1.25, so width becomes round(800 × 0.75) = 600. For inner 600
        // by 1000, available is 0.6, so height becomes round(600 / 0.75) = 800.
        if (innerHeight > 0 && innerWidth > 0) {
            float available = (float) innerWidth / innerHeight;
            if (available > aspectRatio) {
                innerWidth = Math.round(innerHeight * aspectRatio);
            } else {
                innerHeight = Math.round(innerWidth / aspectRatio);
            }
        } else if (innerWidth > 0) {
            innerHeight = Math.round(innerWidth / aspectRatio);
        } else {
            innerWidth = Math.round(innerHeight * aspectRatio);
        }
        // Padding is added back and both specs are EXACTLY, so the FrameLayout and its children
        // get the computed box.
        super.onMeasure(MeasureSpec.makeMeasureSpec(innerWidth + hPadding, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(innerHeight + vPadding, MeasureSpec.EXACTLY));
    }
}
