package com.talrono.obfontpicker.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import unnamed.AppUtils3;
import unnamed.AnalyticsLogger;
import unnamed.StyleableResIds;

/**
 * A LinearLayout whose height is capped by the custom XML attribute "obFontMaxHeightDp".
 */
public class ObFontMaxHeightLinearLayout extends LinearLayout {
    /**
     * Read from obFontMaxHeightDp; 0 means unset and triggers the screen-height fallback in
     * onMeasure.
     */
    public int maxHeightDp;
    public Activity activity;

    public ObFontMaxHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableResIds.ObFontMaxHeightLinearLayout, 0, 0);
        try {
            maxHeightDp = a.getInteger(StyleableResIds.ObFontMaxHeightLinearLayout_obFontMaxHeightDp, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // COMPLEX_UNIT_DIP scales maxHeightDp by the display density to get pixels.
        int heightInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxHeightDp, Resources.getSystem().getDisplayMetrics());
        // The fallback runs only when activity has been assigned and passes the validity check;
        // otherwise the height spec is AT_MOST 0.
        if (heightInPx == 0 && AnalyticsLogger.isValidActivity(activity)) { // No height set, fall back to the screen height
            int screenHeight = AppUtils3.getScreenHeight(activity);
            // Converts the screen height to dp using the float density. A 2400 px screen at
            // density 2.75 gives 2400 / 2.75 = 872.
            maxHeightDp = (int) (screenHeight / activity.getResources().getDisplayMetrics().density);
            heightInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxHeightDp, Resources.getSystem().getDisplayMetrics());
        }
        // AT_MOST caps the height; children may still measure smaller.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightInPx, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
