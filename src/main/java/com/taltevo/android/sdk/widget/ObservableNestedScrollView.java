package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/** A NestedScrollView that reports scrolling, its start and stop, reaching the ends, and touch. */
public class ObservableNestedScrollView extends NestedScrollView {
    private static final long STOP_CHECK_DELAY = 100;

    public interface OnScrollListener {
        default void onScroll(View v, int scrollY, int oldScrollY) {
        }

        default void onStartScroll() {
        }

        default void onStopScroll() {
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface ScrollViewListener {
        default void onScrolledToTop() {
        }

        default void onScrolledToBottom() {
        }

        default void onScrollChanged(int t) {
        }
    }

    private OnScrollListener scrollListener;
    private OnScrollChangedListener scrollChangedListener;
    private ScrollViewListener scrollViewListener;
    private boolean touch;
    private boolean scrolling;
    private int lastCheckedY;

    /**
     * A stop is reported when no finger is down and scrollY has not changed over one 100 ms check.
     * Otherwise the check runs again.
     */
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (!touch && getScrollY() == lastCheckedY) {
                scrolling = false;
                if (scrollListener != null) {
                    scrollListener.onStopScroll();
                }
            } else {
                lastCheckedY = getScrollY();
                // Keeps polling while the view still moves or is held.
                postDelayed(this, STOP_CHECK_DELAY);
            }
        }
    };

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * Of the three overloads, only this one takes a functional interface, so a lambda argument
     * always selects it.
     */
    public void setOnScrollListener(OnScrollChangedListener listener) {
        scrollChangedListener = listener;
    }

    public void setOnScrollListener(ScrollViewListener listener) {
        scrollViewListener = listener;
    }

    public boolean isTouch() {
        return touch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touch = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touch = false;
            // A drag that ends while scrolling starts the stop check here, so a fling that follows
            // is given time to run.
            if (scrolling) {
                lastCheckedY = getScrollY();
                // Removed first so only one check is ever pending.
                removeCallbacks(stopCheck);
                postDelayed(stopCheck, STOP_CHECK_DELAY);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!scrolling) {
            scrolling = true;
            if (scrollListener != null) {
                scrollListener.onStartScroll();
            }
            // A scroll without a finger, such as a fling or a programmatic scroll, starts the
            // check here. A scroll with a finger starts it on lift.
            if (!touch) {
                lastCheckedY = t;
                postDelayed(stopCheck, STOP_CHECK_DELAY);
            }
        }
        if (scrollListener != null) {
            scrollListener.onScroll(this, t, oldt);
        }
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(t);
            // Top and bottom are reported on every scroll change that lands there, not just once.
            if (t == 0) {
                scrollViewListener.onScrolledToTop();
            } else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight()) {
                scrollViewListener.onScrolledToBottom();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending check, so it never runs after the view has left the window.
        removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }
}
