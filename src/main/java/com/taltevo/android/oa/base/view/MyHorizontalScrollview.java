package com.taltevo.android.oa.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/** The horizontal scroller of the time lines and tag rows. */
public class MyHorizontalScrollview extends HorizontalScrollView {

    public MyHorizontalScrollview(Context context) {
        super(context);
    }

    public MyHorizontalScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean allowIntercept = true;

    /** When false the row neither takes nor scrolls touches, e.g. while its content fits. */
    public void setAllowIntercept(boolean allowIntercept) {
        this.allowIntercept = allowIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disallowed, the row never steals a gesture from its children, so it cannot start a
        // scroll.
        return allowIntercept && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also leaves the gesture unconsumed, so its later events do not come here
        // or scroll the row.
        return allowIntercept && super.onTouchEvent(ev);
    }
}
