package com.talrono.obshapecrop.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager of the shape cropper's menus that does not page on a swipe, so horizontal lists
 * and seek bars inside the pages get the drag. Pages change through the tabs only.
 */
public class ObCShapeNonSwipeableViewPager extends ViewPager {

    public ObCShapeNonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
