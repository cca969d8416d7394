/*
 * A ViewPager that ignores all touch input, so pages change only through code or attached controls
 * such as tabs. Its constructor swaps in a FixedSpeedScroller through reflection, which then
 * drives the animation of page changes.
 */
package com.talrono.obinhouseads.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import unnamed.FixedSpeedScroller;

public class ObAdsNonSwipeableViewPager extends ViewPager {

    public ObAdsNonSwipeableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Replace the pager's scroller through reflection with a custom one
        try {
            // mScroller is a private ViewPager field. If it cannot be found or set, the exception
            // is printed and the stock scroller stays in use.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(getContext(),  new DecelerateInterpolator(), 0);
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returning false here never takes touches away from children, and returning false from
     * onTouchEvent means the pager does not handle drags itself.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Never allow swiping to switch between pages
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Never allow swiping to switch between pages
        return false;
    }
}
