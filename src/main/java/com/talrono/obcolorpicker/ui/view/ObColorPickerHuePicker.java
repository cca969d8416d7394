package com.talrono.obcolorpicker.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import unnamed.CustomSeekBar;
import unnamed.ViewCallback;

/**
 * Hue bar of the colour pickers: a seek bar from 0 to 360 degrees drawn over the hue spectrum.
 * Picks are reported to the listener set with setOnHuePickedListener (see CustomSeekBar).
 */
public class ObColorPickerHuePicker extends CustomSeekBar {

    public ObColorPickerHuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(360);
        // Red, yellow, green, cyan, blue, magenta and back to red: one stop every 60 degrees.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        }
        hues[6] = Color.HSVToColor(new float[]{0f, 1f, 1f});
        GradientDrawable spectrum = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, hues);
        spectrum.setCornerRadius(context.getResources().getDisplayMetrics().density * 4f);
        setProgressDrawable(spectrum);
    }

    public void setOnHuePickedListener(ViewCallback listener) {
        this.pickListener = listener;
    }
}
