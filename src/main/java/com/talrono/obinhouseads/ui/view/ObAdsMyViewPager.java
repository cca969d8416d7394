package com.talrono.obinhouseads.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The slider pager of the in-house ads screens (layout id pagerAdvertise); pages are swiped by the
 * user and advanced by the fragments' slider task.
 */
public class ObAdsMyViewPager extends ViewPager {

    public ObAdsMyViewPager(@NonNull Context context) {
        super(context);
    }

    public ObAdsMyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
