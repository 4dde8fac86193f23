package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A SwipeRefreshLayout whose pull is decided by a given scrollable child, and which reports when a pull-down */
public class ZlSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface onDragListener {
        void onDrag(boolean isDragStart);

        /** The drag was cancelled (not released) by the system. */
        default void onCancel() {
        }
    }

    private View scrollableChild;
    private onDragListener dragListener;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public ZlSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ZlSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The smallest move, in pixels, that counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollableChild(View child) {
        scrollableChild = child;
    }

    public void setOnDragListener(onDragListener listener) {
        dragListener = listener;
    }

    @Override
    public boolean canChildScrollUp() {
        // When set, this child alone decides if the pull is blocked. -1 asks whether it can scroll
        // toward its top.
        if (scrollableChild != null) {
            return scrollableChild.canScrollVertically(-1);
        }
        return super.canChildScrollUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Watched in dispatchTouchEvent, ahead of interception, so drags are seen even when a
        // child consumes the events.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only on a downward move past touch slop, while enabled, with the
                // child at its top. It fires once per gesture.
                if (!dragging && isEnabled() && !canChildScrollUp() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    if (dragListener != null) {
                        dragListener.onDrag(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (dragListener != null) {
                        dragListener.onDrag(false);
                        // A cancel reports onDrag(false) first, then onCancel.
                        if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                            dragListener.onCancel();
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Events always pass through unchanged.
        return super.dispatchTouchEvent(ev);
    }
}
