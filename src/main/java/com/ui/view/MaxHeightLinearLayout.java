/*
 * Caps the measured height at the width the list last passed in, so a card can shrink below that
 * size but never grow past it. setItemWidth stores the cap and asks for a new layout only when the
 * value changes. onMeasure then rewrites the parent's height spec before the normal LinearLayout
 * measure runs. A cap of zero, the starting value, leaves measuring untouched.
 */
package com.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout of a design card in a list whose height is capped by the width the list gives each
 * item (setItemWidth), so a very tall design does not take more than a square's height. Before a
 * width is set the height is not capped.
 */
public class MaxHeightLinearLayout extends LinearLayout {
    public Activity activity;
    public int maxHeight;

    public MaxHeightLinearLayout(Context context) {
        super(context);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Caps the height at itemWidth pixels; a change triggers a new layout. */
    public void setItemWidth(Activity activity, int itemWidth) {
        this.activity = activity;
        if (this.maxHeight != itemWidth) {
            this.maxHeight = itemWidth;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // An open height or an offer above the cap becomes AT_MOST the cap; with cap 300,
            // EXACTLY 500 turns into AT_MOST 300, while an offer of 200 is kept as given.
            if (mode == MeasureSpec.UNSPECIFIED || size > this.maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
