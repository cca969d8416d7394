// Stand-in for com.rd.PageIndicatorView of PageIndicatorView (com.romandanylyk), which no registry
// serves. A small working indicator with only the members the app uses.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rd.animation.type.AnimationType;

/**
 * A row of dots, one per page of the attached ViewPager, with the current page's dot highlighted.
 * Follows page changes and adapter changes of the pager.
 */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    private static final float SCALE_FACTOR = 0.7f;

    /**
     * The indicator's manager as the library's inlined hide-on-idle code reads it
     * (ActionRunnable case 15 reads a.d, the manager's animation host). This stand-in animates
     * through no host, so d stays null.
     */
    public final Manager a = new Manager();

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private final int spacing;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateFromPager();
        }
    };
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    private AnimationType animationType = AnimationType.NONE;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs and defStyleAttr set nothing here, so radius, spacing and both colors are fixed, while
     * the library reads them from its piv_ attributes.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = Math.round(6 * density);
        spacing = Math.round(8 * density);
        selectedPaint.setColor(Color.WHITE);
        unselectedPaint.setColor(Color.parseColor("#33ffffff"));
    }

    /** Follows the pager: one dot per page, the current page selected. */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
            observedAdapter = null;
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            observedAdapter = pager.getAdapter();
            if (observedAdapter != null) {
                observedAdapter.registerDataSetObserver(adapterObserver);
            }
        }
        updateFromPager();
    }

    /**
     * Only decides whether unselected dots are drawn smaller; the library also animates the move
     * between dots in the chosen style, which this stub never does.
     */
    public void setAnimationType(AnimationType type) {
        animationType = type == null ? AnimationType.NONE : type;
        invalidate();
    }

    private void updateFromPager() {
        int newCount = 0;
        int newSelection = 0;
        if (viewPager != null && viewPager.getAdapter() != null) {
            newCount = viewPager.getAdapter().getCount();
            newSelection = viewPager.getCurrentItem();
        }
        boolean countChanged = newCount != count;
        count = newCount;
        selection = Math.max(0, Math.min(newSelection, Math.max(0, count - 1)));
        if (countChanged) {
            requestLayout();
        }
        invalidate();
    }

    /**
     * Empty here; the library can follow the scroll offset when its interactive animation is on.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selection = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = count == 0 ? 0 : count * 2 * radius + (count - 1) * spacing;
        desiredWidth += getPaddingLeft() + getPaddingRight();
        int desiredHeight = 2 * radius + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + radius + i * (2 * radius + spacing);
            if (i == selection) {
                canvas.drawCircle(cx, cy, radius, selectedPaint);
            } else {
                float r = animationType == AnimationType.SCALE ? radius * SCALE_FACTOR : radius;
                canvas.drawCircle(cx, cy, r, unselectedPaint);
            }
        }
    }

    /** The indicator's manager; see {@link #a}. */
    public static final class Manager {
        public Object d;
    }
}
