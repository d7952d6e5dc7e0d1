package com.soldarel.protectus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages can be turned by swiping only while paging is enabled; the code can always turn them.
 */
public class UnscrollableViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public UnscrollableViewPager(Context context) {
        super(context);
    }

    public UnscrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With paging off the pager never calls the base handler, so a swipe cannot turn the page
        // and the touch is reported as not consumed.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here means the pager never takes a gesture away from its child views
        // while paging is off.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
