/*
 * Measures a frame so that its content area keeps the width-to-height ratio in aspectRatio. It
 * starts from the parent's sizes, or from fallbackWidth and fallbackHeight when either size is
 * zero, then removes padding. It shortens whichever side is too long for the ratio, adds the
 * padding back and remeasures the children at exactly that size. A ratio of 0 gives plain
 * FrameLayout measuring. The fallback sizes start at zero and change only when callers set the
 * public fields.
 */
package com.talrono.obfontpicker.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ObFontMyCardView extends FrameLayout {

    public double aspectRatio = 1.0; // width/height
    public float fallbackWidth;
    public float fallbackHeight;

    public ObFontMyCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

            //A size constraint is missing, so start from a fallback size.
            if (widthSize == 0 || heightSize == 0) {
                // A zero in either dimension replaces both sizes with the fallbacks, including the
                // nonzero one. The AT_MOST spec round trip returns the same numbers.
                widthSize = (int) fallbackWidth;
                int widthSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.AT_MOST);
                heightSize = (int) fallbackHeight;
                int heightSpec = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST);
                widthSize = View.MeasureSpec.getSize(widthSpec);
                heightSize = View.MeasureSpec.getSize(heightSpec);
            }

            //Adjustments for ViewGroup padding.
            int hPadding = getPaddingLeft() + getPaddingRight();
            int vPadding = getPaddingTop() + getPaddingBottom();

            int computedWidth = widthSize - hPadding;
            int computedHeight = heightSize - vPadding;
            if (computedHeight > 0) {

                double ar2 = aspectRatio;
                double viewAr = (double) computedWidth / (double) computedHeight;

                // Adding 0.5 before the cast rounds to nearest. Content 1000×400 at ratio 2.0 has
                // viewAr 2.5, so the width becomes 2×400 = 800. Content 600×400 has viewAr 1.5, so
                // the height becomes 600/2 = 300.
                if (viewAr > ar2) {
                    computedWidth = (int) (ar2 * computedHeight + 0.5);
                } else {
                    computedHeight = (int) (computedWidth / ar2 + 0.5);
                }

            } else {
                // With no positive height left after padding, height comes from width alone; width
                // 300 at ratio 2 gives 150.
                computedHeight = (int) (computedWidth / aspectRatio + 0.5);
            }

            setMeasuredDimension(hPadding + computedWidth, vPadding + computedHeight);

            // Children are measured with EXACTLY specs of the final size so they fill the computed
            // box. super also records that same size again.
            int widthSpecPassThrough = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            int heightSpecPassThrough = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.EXACTLY);
            super.onMeasure(widthSpecPassThrough, heightSpecPassThrough);
        }
    }
}
