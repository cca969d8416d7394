package com.talrono.obcolorpicker.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import unnamed.TaggedDispatcher;

/**
 * Seek bar over a strip of colours (the gradient dialog sets black, the picked hue, white). Its
 * position runs from 0 to 100 and picks the colour of the strip at that point, which is reported
 * to the colour change listener as applyColor(position, colour): on every move by the user, when
 * the strip is replaced with j(), and when i() is asked to notify.
 */
public class ObColorPickerGradientSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    public int[] colors = new int[]{Color.BLACK, Color.RED, Color.WHITE};
    public final GradientDrawable strip;
    public TaggedDispatcher colorChangeListener;

    public ObColorPickerGradientSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        strip = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        strip.setCornerRadius(context.getResources().getDisplayMetrics().density * 4f);
        setProgressDrawable(strip);
        setOnSeekBarChangeListener(this);
    }

    public void setOnColorChangeListener(TaggedDispatcher listener) {
        this.colorChangeListener = listener;
    }

    /** Moves to position (0..100); reports the colour there when notify is true. */
    public final void i(int position, boolean notify) {
        setProgress(position);
        if (notify) {
            reportColor();
        }
    }

    /** Replaces the strip colours and reports the colour at the current position. */
    public final void j(int[] newColors) {
        if (newColors == null || newColors.length < 2) {
            return;
        }
        this.colors = newColors;
        strip.setColors(newColors);
        invalidate();
        reportColor();
    }

    /** The strip colour at position (0..max), interpolated between the two nearest stops. */
    public final int colorAt(int position) {
        float fraction = getMax() <= 0 ? 0f : Math.max(0f, Math.min(1f, position / (float) getMax()));
        float scaled = fraction * (colors.length - 1);
        int index = Math.min((int) scaled, colors.length - 2);
        float t = scaled - index;
        int from = colors[index];
        int to = colors[index + 1];
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    public final void reportColor() {
        if (colorChangeListener != null) {
            colorChangeListener.applyColor(getProgress(), colorAt(getProgress()));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            reportColor();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
