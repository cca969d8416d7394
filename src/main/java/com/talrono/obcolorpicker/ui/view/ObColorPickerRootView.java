/*
 * A RelativeLayout container that reads two styled attributes when it is built: a dark-theme flag
 * kept in a public field, and a background color applied at once.
 */
package com.talrono.obcolorpicker.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.StyleableIds;

public class ObColorPickerRootView extends RelativeLayout {

    public boolean darkTheme = false;

    public ObColorPickerRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ObColorPickerRootView, 0, 0);
        try {
            darkTheme = a.getBoolean(StyleableIds.ObColorPickerRootView_ob_cp_darkTheme, false);
            // If the attribute is absent, the background falls back to a light gray.
            int backgroundColor = a.getColor(StyleableIds.ObColorPickerRootView_ob_cp_backgroundColor, Color.parseColor("#eeeeee"));
            setBackgroundColor(backgroundColor);
        } finally {
            a.recycle();
        }
    }
}
