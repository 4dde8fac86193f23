package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating image button the user can drag within its parent; a tap without moving is a click.
 */
public class DraggableImageView extends AppCompatImageView {

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public DraggableImageView(Context context) {
        this(context, null);
    }

    public DraggableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, since the view's own coordinates shift as it moves under
                // the finger.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // The position the drag offsets are added to.
                startX = getX();
                startY = getY();
                dragging = false;
                // Claiming the down event is what brings the move and up events here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Movement within the touch slop stays a tap; once past it, the gesture is a drag
                // until up or cancel.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // Clamped to the parent; with no parent only the 0 lower bound applies, and a
                    // view wider than its parent sticks at 0.
                    float maxX = parent == null ? Float.MAX_VALUE : parent.getWidth() - getWidth();
                    float maxY = parent == null ? Float.MAX_VALUE : parent.getHeight() - getHeight();
                    setX(Math.max(0, Math.min(startX + dx, maxX)));
                    setY(Math.max(0, Math.min(startY + dy, maxY)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // Only a tap that never dragged clicks.
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never clicks.
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
