package com.talrono.obfontpicker.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The font picker's pager for its font tabs; declared in the picker layout, it behaves as a plain
 * ViewPager.
 */
public class ObFontMyViewPager extends ViewPager {

    public ObFontMyViewPager(Context context) {
        super(context);
    }

    public ObFontMyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
