package com.talrono.obcolorpicker.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Vertical scroll container of the colour picker dialogs. A picker control that is being dragged
 * turns scrolling off with setScrollDisabled(true), so the drag is not taken over by the scroll.
 */
public class ObColorPickerCompatScrollView extends ScrollView {

    public boolean scrollDisabled = false;

    public ObColorPickerCompatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollDisabled(boolean scrollDisabled) {
        this.scrollDisabled = scrollDisabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While disabled the children keep every touch.
        if (scrollDisabled) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollDisabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
