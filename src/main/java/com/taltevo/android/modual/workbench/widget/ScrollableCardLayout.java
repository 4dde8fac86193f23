/*
 * Lets the user drag a single child card up and down between expanded (scrollY 0) and collapsed
 * (scrollY equal to -(height - bottomSpacing)), where only bottomSpacing pixels of the card stay
 * visible. The GestureDetector's listener moves the content during a drag. On release,
 * onTouchEvent either starts a fling on flingScroller or snaps to the nearer end with
 * overScroller. computeScroll advances whichever scroller is running and clamps the position to
 * the allowed range. It also settles an idle in-between position, applies a pending collapse and
 * reports changes to the OnScrollListener.
 */
package com.taltevo.android.modual.workbench.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.OverScroller;
import android.widget.Scroller;

import androidx.annotation.Nullable;

public class ScrollableCardLayout extends FrameLayout {

    public ScrollableCardLayout(Context context) {
        super(context);
        init();
    }

    public ScrollableCardLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollableCardLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor; gestureListener is already set here because field initializers
     * run right after the superclass constructor returns, before init is called.
     */
    public final void init() {
        overScroller = new OverScroller(getContext());
        flingScroller = new Scroller(getContext(), null, true);

        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        gestureDetector = new GestureDetector(getContext(), gestureListener);

        if (getChildCount() > 1) {
            throw new IllegalStateException("ScrollableCardLayout can host only one direct child");
        }
    }

    /**
     * Each addView overload rejects a second child, so all scroll math can treat the content as
     * one card.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("ScrollableCardLayout can host only one direct child");
        }
        super.addView(child, index, params);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("ScrollableCardLayout can host only one direct child");
        }
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("ScrollableCardLayout can host only one direct child");
        }
        super.addView(child, index);
    }

    @Override
    public void addView(View child) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("ScrollableCardLayout can host only one direct child");
        }
        super.addView(child);
    }

    public OverScroller overScroller;
    public Scroller flingScroller;
    public GestureDetector gestureDetector;
    public int maxFlingVelocity;
    public int minFlingVelocity;
    /**
     * Pixels of the card left visible when collapsed; with height 1000 and the default 200, the
     * collapsed scrollY is -800.
     */
    public int bottomSpacing = 200;
    public VelocityTracker velocityTracker;
    public boolean canScroll = true;
    /**
     * True from the first onScroll until ACTION_UP or ACTION_CANCEL; while it is set,
     * computeScroll neither auto-snaps nor applies pendingCollapse.
     */
    public boolean dragging = false;
    public int lastFlingY;
    public OnScrollListener scrollListener;
    /**
     * True means jump to the collapsed end, false means jump to the top, and null means no request
     * is waiting for computeScroll.
     */
    public Boolean pendingCollapse = null;
    public OnInterceptTouchEventListener interceptListener;
    /**
     * 0 stands for no previous sample, so a move at y 0 is also treated as the first sample of the
     * gesture.
     */
    public float lastTouchY;

    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {

            // The card's top edge sits at -scrollY in this view, so with scrollY -300 only touches
            // below y 300 start a drag. Returning false makes onTouchEvent return false for
            // ACTION_DOWN, so the rest of that gesture is not delivered here.
            if (e.getY() > -getScrollY()) {
                canScroll = true;
                return true;
            }

            canScroll = false;
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            if (!canScroll) {
                return false;
            }

            dragging = true;

            // A position already outside the allowed range is only pulled back to the nearest end
            // by this event.
            if (getScrollY() > 0) {
                scrollTo(0, 0);
                return true;
            }

            if (getScrollY() < -(getHeight() - bottomSpacing)) {
                scrollTo(0, -(getHeight() - bottomSpacing));
                return true;
            }

            // 监听滚动
            float targetY = getScrollY() + distanceY;
            // distanceY is positive when the finger moves up, which raises scrollY toward 0; with
            // scrollY -100 and distanceY 150, targetY 50 is cut to 0.
            if (targetY >= 0) {
                // 手指向下滑动到达顶部，只执行到顶部
                distanceY = getScrollY();
                targetY = 0;
            }

            if (targetY <= -(getHeight() - bottomSpacing)) {
                // 手指向上滑到达底部，只执行到底部
                targetY = -(getHeight() - bottomSpacing);
                distanceY = getScrollY() + (getHeight() - bottomSpacing);
            }
            scrollBy(0, (int) distanceY);
            if (scrollListener != null) {
                scrollListener.onScrolling(distanceX, distanceY);
            }
            // The final position comes from setScrollY with the clamped targetY, so the drag
            // always ends inside the range.
            setScrollY((int) targetY);

            return true;
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Take the gesture from the child only when the finger moved down since the last
                // move and the listener asks for it.
                if (lastTouchY != 0 && ev.getY() - lastTouchY > 0 && interceptListener != null && interceptListener.requestInterceptTouchEvent()) {
                    return true;
                }
                lastTouchY = ev.getY();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // The detector sees every event first, so onDown has already set canScroll before
        // ACTION_UP reads it.
        boolean result = gestureDetector.onTouchEvent(ev);
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:

                // A touch on the card stops a running fling so the finger takes over at the
                // current position.
                if (ev.getY() > -getScrollY()) {
                    if (flingScroller != null && !flingScroller.isFinished()) {
                        flingScroller.abortAnimation();
                    }
                }

                ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:

                dragging = false;

                if (!canScroll) {
                    recycleVelocityTracker();
                    return result;
                }

                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

                int xVelocity = (int) velocityTracker.getXVelocity();
                int yVelocity = (int) velocityTracker.getYVelocity();

                if (Math.abs(yVelocity) > minFlingVelocity) {
                    if (flingScroller != null) {
                        if (!flingScroller.isFinished()) {
                            flingScroller.abortAnimation();
                        }
                        lastFlingY = 0;
                        // Velocities are negated because an upward finger gives a negative vy but
                        // must raise scrollY; the bounds are unlimited because computeScroll
                        // clamps each frame.
                        flingScroller.fling(getScrollX(), getScrollY(), -xVelocity, -yVelocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                        postInvalidate();
                    }
                } else {
                    snapToEdge();
                }

                recycleVelocityTracker();

                return true;

            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                recycleVelocityTracker();
                break;
        }

        return result;
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public final void snapToEdge() {

        int target = 0;

        // With height 1000 and spacing 200, scrollY -600 is past half and snaps to -800 (delta
        // -200), while -300 snaps to 0 (delta +300), each over 150 ms.
        if (getScrollY() < -getHeight() / 2) {
            target = -(getHeight() - bottomSpacing);
        }

        target = target - getScrollY();

        overScroller.startScroll(0, getScrollY(), 0, target, 150);
        invalidate();
    }

    @Override
    public void computeScroll() {

        float oldX = getScrollX();
        float oldY = getScrollY();

        if (flingScroller.computeScrollOffset()) {
            // On the first fling frame, measure the step from the fling's start Y rather than from
            // 0.
            if (lastFlingY == 0) {
                lastFlingY = flingScroller.getStartY();
            }

            int finalY = flingScroller.getCurrY();
            int dy = finalY - lastFlingY;
            // dy > 0 往上滑，手指向下滑
            if (dy > 0) {
                // A step past the top parks the layout at 0 without advancing lastFlingY, and
                // later frames of the still-running fling keep clamping there.
                if (oldY + dy > 0) {
                    scrollTo(0, 0);
                } else {
                    scrollBy(0, dy);
                    lastFlingY = finalY;
                }
            } else {
                if (oldY + dy < -(getHeight() - bottomSpacing)) {
                    scrollTo(0, -(getHeight() - bottomSpacing));
                } else {
                    scrollBy(0, dy);
                    lastFlingY = finalY;
                }
            }
            postInvalidate();
        } else if (overScroller.computeScrollOffset()) {
            scrollTo(0, overScroller.getCurrY());
            postInvalidate();
        } else if (!dragging) {
            if (getScrollY() < 0 && getScrollY() > -(getHeight() - bottomSpacing)) {
                snapToEdge();
            } else if (pendingCollapse != null) {
                if (pendingCollapse) {
                    scrollTo(0, -(getHeight() - bottomSpacing));
                } else {
                    scrollTo(0, 0);
                }
                pendingCollapse = null;
            }
        }

        if (scrollListener == null) {
            return;
        }

        // These callbacks run on every computeScroll pass, so onReachTop or onReachBottom can
        // repeat while the layout rests at an end.
        int scrollY = getScrollY();

        // 滑动到最顶部
        if (scrollY == 0) {
            scrollListener.onReachTop();
        } else if (scrollY == -(getHeight() - bottomSpacing)) {
            scrollListener.onReachBottom();
        } else {
            scrollListener.onScrolling(getScrollX() - oldX, getScrollY() - oldY);
        }
    }

    public void setBottomSpacing(int spacing) {
        bottomSpacing = spacing;
    }

    public void expand() {
        if (getScrollY() == 0) {
            return;
        }
        scrollTo(0, 0);
    }

    /**
     * Only records the request; computeScroll later jumps there without animation once no fling,
     * snap or drag is active.
     */
    public void collapse() {
        pendingCollapse = true;
        postInvalidate();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnInterceptTouchEventListener(OnInterceptTouchEventListener listener) {
        this.interceptListener = listener;
    }

    public interface OnScrollListener {
        void onReachTop();

        void onReachBottom();

        void onScrolling(float x, float y);
    }

    public interface OnInterceptTouchEventListener {
        boolean requestInterceptTouchEvent();
    }

}
