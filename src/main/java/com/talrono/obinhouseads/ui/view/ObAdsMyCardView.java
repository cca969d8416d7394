/*
 * Measures a frame so that its content keeps a fixed width-to-height ratio, which starts at 1 from
 * the constructor. applyDefaultAspectRatio switches to 2:1 with 1024×500 fallback sizes. onMeasure
 * uses the fallbacks only when both incoming sizes are zero. It then trims padding, shortens the
 * side that exceeds the ratio and measures the children at exactly that size plus padding. A ratio
 * of 0 gives plain FrameLayout measuring.
 */
package com.talrono.obinhouseads.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.AppUtils2;
import androidx.fragment.app.Fragment;

public class ObAdsMyCardView extends FrameLayout {


    public double aspectRatio ; // width/height
    public float  fallbackWidth;
    public float  fallbackHeight;

    public ObAdsMyCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

         aspectRatio = 1.0;
    }

    public void setRestartActivity(Fragment restartCallback){

    }

    public final void applyDefaultAspectRatio() {
        float numerator = 2;
        float denominator = 1;
        float fallbackWidth = 1024;
        float fallbackHeight = 500;

        if (denominator <= 0.0f || numerator <= 0.0f || fallbackWidth <= 0.0f || fallbackHeight <= 0.0f) {
            try {
                throw new IllegalArgumentException("aspect ratio must be positive");
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }

        }

        float value3 = fallbackWidth;
        float value4 = fallbackHeight;
        this.fallbackWidth = value3;
        this.fallbackHeight = value4;
        // 2 / 1 gives 2.0, so content becomes twice as wide as tall. The first call after
        // construction changes the ratio from 1.0 and requests layout; repeat calls find it
        // unchanged and skip the relayout, though the fallbacks are rewritten each time.
        float value2 = (float) (numerator / denominator);
        if (value2 != this.aspectRatio) {
            this.aspectRatio = value2;
            requestLayout();
        }
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

            //No size constraints, so start from a fallback size.
            if (widthSize == 0 && heightSize == 0) {
                widthSize = (int) fallbackWidth;
                int widthSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.AT_MOST);
                heightSize = (int) fallbackHeight;
                int heightSpec = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST);
                widthSize = View.MeasureSpec.getSize(widthSpec);
                heightSize = View.MeasureSpec.getSize(heightSpec);
                AppUtils2.log();
            }

            //Adjustments for ViewGroup padding.
            int hPadding = getPaddingLeft() + getPaddingRight();
            int vPadding = getPaddingTop() + getPaddingBottom();

            int computedWidth = widthSize - hPadding;
            int computedHeight = heightSize - vPadding;
            if (computedHeight > 0) {

                //Try width
                double ar2 = (double) aspectRatio;
                double viewAr = (double) computedWidth / (double) computedHeight;

                // With the 1024×500 fallback and no padding, viewAr is 2.048, which is above 2, so
                // the width becomes 2×500 + 0.5 → 1000 and the frame ends at 1000×500.
                if (viewAr > ar2) {
                    computedWidth = (int) (ar2 * computedHeight + 0.5);
                } else {
                    computedHeight = (int) (computedWidth / ar2 + 0.5);
                }

            } else {
                // A zero or negative height after padding makes height follow width alone; width
                // 300 at ratio 2 gives 150.
                computedHeight = (int) (computedWidth / aspectRatio + 0.5);
            }

            // FrameLayout resolves EXACTLY specs to their given size, so the frame ends at exactly
            // the computed size plus padding.
            int widthSpecPassThrough = View.MeasureSpec.makeMeasureSpec(hPadding + computedWidth, View.MeasureSpec.EXACTLY);
            int heightSpecPassThrough = View.MeasureSpec.makeMeasureSpec(vPadding + computedHeight, View.MeasureSpec.EXACTLY);
            super.onMeasure(widthSpecPassThrough, heightSpecPassThrough);
        }
    }
}
