package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** A ScrollView that reports its scrolling and over-scrolling, and whether a finger is on it. */
public class ObservableScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /** Told when a scroll runs into an end; implement the form wanted. */
    public interface OnOverScrolledListener {
        default void onOverScrolledY(int y) {
        }

        default void onOverScrolled(boolean overScrolledTop, boolean overScrolledBottom) {
        }
    }

    private OnScrollListener scrollListener;
    private OnScrollChangedListener scrollChangedListener;
    private OnOverScrolledListener overScrolledListener;
    private boolean touch;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Both overloads take a functional interface of the same shape, so a lambda argument needs a
     * cast to pick one.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnScrollListener(OnScrollChangedListener listener) {
        scrollChangedListener = listener;
    }

    public void setOnOverScrolledListener(OnOverScrolledListener listener) {
        overScrolledListener = listener;
    }

    public boolean isTouch() {
        return touch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // touch is set on DOWN and cleared on UP or CANCEL; the events still pass to the
        // ScrollView.
        if (action == MotionEvent.ACTION_DOWN) {
            touch = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touch = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Only vertical clamping is reported.
        if (overScrolledListener != null && clampedY) {
            overScrolledListener.onOverScrolledY(scrollY);
            // A clamp at scrollY <= 0 counts as the top, and any other clamp as the bottom.
            overScrolledListener.onOverScrolled(scrollY <= 0, scrollY > 0);
        }
    }
}
