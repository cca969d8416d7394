/*
 * A seek bar for picking opacity on a scale of 0 to 255, shown or hidden by a styled boolean
 * attribute that defaults to shown. Progress changes go to an OpacitySeekBarListener built with
 * this view. setOp passes a value on to the registered OnHuePickedListener through
 * onOpacityPicked.
 */
package com.talrono.obcolorpicker.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import unnamed.CustomSeekBar;
import unnamed.OnHuePickedListener;
import unnamed.OpacitySeekBarListener;
import unnamed.StyleableIds;

public class ObColorPickerOpacityPicker extends CustomSeekBar {

    public OnHuePickedListener opacityListener;
    public boolean canUpdateHexVal = true;

    public ObColorPickerOpacityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                context.getResources().getDisplayMetrics());

        // Progress runs from 0 to 255 inclusive, the range of one 8-bit color channel.
        setMax(255);

        setOnSeekBarChangeListener(new OpacitySeekBarListener(this, 1));

        // The TypedArray is recycled in finally, so it is released even if reading the attribute
        // throws.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ObColorPickerOpacityPicker, 0, 0);
        try {
            boolean showOpacityBar = a.getBoolean(StyleableIds.ObColorPickerOpacityPicker_ob_cp_showOpacityBar, true);
            if (showOpacityBar) {
                setVisibility(View.VISIBLE);
            } else {
                setVisibility(View.GONE);
            }
        } finally {
            a.recycle();
        }
    }

    public void setCanUpdateHexVal(boolean canUpdateHexVal1) {
        canUpdateHexVal = canUpdateHexVal1;
    }

    public void setOnOpacityPickedListener(OnHuePickedListener listener) {
        opacityListener = listener;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }

    /**
     * This only notifies the listener and does nothing when none is registered. It never moves the
     * bar's own progress.
     */
    public void setOp(int progress) {
        if (opacityListener != null) {
            opacityListener.onOpacityPicked(progress);
        }
    }
}
