package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be turned off, and whose page changes can skip the animation. */
public class NoScrollViewPager extends ViewPager {
    /**
     * Swiping is off until setNoScroll(false) is called.
     */
    private boolean noScroll = true;
    private boolean cancelAnim;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setCancelAnim(boolean cancelAnim) {
        this.cancelAnim = cancelAnim;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While noScroll is set, touches are neither intercepted nor consumed, so child views
        // still get them.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload follows cancelAnim; calls to setCurrentItem(int, boolean) choose for
        // themselves.
        super.setCurrentItem(item, !cancelAnim);
    }
}
