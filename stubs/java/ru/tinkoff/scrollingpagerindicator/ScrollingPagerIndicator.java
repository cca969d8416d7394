// Stand-in for ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator (Tinkoff), which no
// registry serves. A small working indicator with only the members the app uses.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Dots for the pages of a ViewPager2, at most {@link #VISIBLE_DOT_COUNT} at a time: the window of
 * dots scrolls with the current page, and the end dots of the window are drawn smaller while more
 * pages lie beyond them.
 */
public class ScrollingPagerIndicator extends View {
    private static final int VISIBLE_DOT_COUNT = 5;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotSize;
    private final int dotSelectedSize;
    private final int spacing;
    private final int dotColor = Color.parseColor("#80000000");
    private final int selectedDotColor = Color.BLACK;
    /**
     * Redraws only when a page is selected; the library's pager attacher also passes scroll
     * offsets, so its dots slide during a swipe, which this stub never does.
     */
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            selection = position;
            invalidate();
        }
    };
    private final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateFromPager();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateFromPager();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateFromPager();
        }
    };
    private ViewPager2 pager;
    private RecyclerView.Adapter observedAdapter;
    private int count;
    private int selection;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs and defStyleAttr are ignored, so dot sizes, spacing, colors and the visible dot count
     * are fixed, while the library reads them from its spi_ attributes.
     */
    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = Math.round(6 * density);
        dotSelectedSize = Math.round(10 * density);
        spacing = Math.round(8 * density);
    }

    /**
     * attachToPager in the library (the decompiled code calls it b). The library's attacher
     * argument is not needed: this stand-in follows the ViewPager2 itself, through its page
     * callback and its adapter's data observer.
     */
    public void b(Object attacher, ViewPager2 viewPager) {
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(pageCallback);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(adapterObserver);
            observedAdapter = null;
        }
        pager = viewPager;
        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(pageCallback);
            observedAdapter = viewPager.getAdapter();
            if (observedAdapter != null) {
                observedAdapter.registerAdapterDataObserver(adapterObserver);
            }
        }
        updateFromPager();
    }

    private void updateFromPager() {
        int newCount = 0;
        int newSelection = 0;
        if (pager != null && pager.getAdapter() != null) {
            newCount = pager.getAdapter().getItemCount();
            newSelection = pager.getCurrentItem();
        }
        boolean countChanged = Math.min(newCount, VISIBLE_DOT_COUNT) != Math.min(count, VISIBLE_DOT_COUNT);
        count = newCount;
        selection = Math.max(0, Math.min(newSelection, Math.max(0, count - 1)));
        if (countChanged) {
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int shown = Math.min(count, VISIBLE_DOT_COUNT);
        int desiredWidth = shown == 0 ? 0 : (shown - 1) * spacing + (shown - 1) * dotSize + dotSelectedSize;
        desiredWidth += getPaddingLeft() + getPaddingRight();
        int desiredHeight = dotSelectedSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int shown = Math.min(count, VISIBLE_DOT_COUNT);
        if (shown == 0) {
            return;
        }
        // First page of the window: keeps the selected dot near the middle.
        int first = Math.max(0, Math.min(selection - shown / 2, count - shown));
        float cy = getPaddingTop() + dotSelectedSize / 2f;
        float x = getPaddingLeft();
        for (int i = 0; i < shown; i++) {
            int page = first + i;
            boolean selected = page == selection;
            float size = selected ? dotSelectedSize : dotSize;
            boolean moreBeyond = (i == 0 && page > 0) || (i == shown - 1 && page < count - 1);
            if (!selected && moreBeyond) {
                size = dotSize * 0.66f;
            }
            float slot = selected ? dotSelectedSize : dotSize;
            dotPaint.setColor(selected ? selectedDotColor : dotColor);
            canvas.drawCircle(x + slot / 2f, cy, size / 2f, dotPaint);
            x += slot + spacing;
        }
    }
}
