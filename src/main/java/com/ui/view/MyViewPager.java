/*
 * Adds nothing to ViewPager; both constructors pass straight through, so it measures, pages and
 * handles touch exactly as the base class does.
 */
package com.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager for its tab and slider pages; it is declared in the layouts and behaves as
 * a plain ViewPager.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
