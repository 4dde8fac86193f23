package com.taltevo.android.vendor.module.bridetia.main.old.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Slide to open: a knob dragged across the track unlocks; the knob at the start means locked. */
public class UnlockView extends View {

    public interface OnUnlockListener {
        void onUnlock();

        void onLock();
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnUnlockListener listener;
    private boolean locked = true;
    private float knobX;
    private float downX;

    public UnlockView(Context context) {
        this(context, null);
    }

    public UnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        knobPaint.setColor(Color.WHITE);
    }

    public void setOnUnlockListener(OnUnlockListener listener) {
        this.listener = listener;
    }

    public void setSlideBackgroundColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    /** Moves the knob to the end; notifies the listener when asked to. */
    public void setStateUnlock(boolean notify) {
        locked = false;
        knobX = maxKnobX();
        invalidate();
        if (notify && listener != null) {
            listener.onUnlock();
        }
    }

    /** Moves the knob back to the start; notifies the listener when asked to. */
    public void setStateLock(boolean notify) {
        locked = true;
        knobX = 0;
        invalidate();
        if (notify && listener != null) {
            listener.onLock();
        }
    }

    private float maxKnobX() {
        // The knob is a circle as wide as the view is high, so it travels width minus height. A
        // 300x60 view gives 240; a view taller than it is wide gives 0.
        return Math.max(0, getWidth() - getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A resize keeps the state; the knob is placed again at the start or at the new end.
        knobX = locked ? 0 : maxKnobX();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        canvas.drawRoundRect(0, 0, getWidth(), h, h / 2, h / 2, trackPaint);
        canvas.drawCircle(knobX + h / 2, h / 2, h / 2 - 2, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An unlocked view ignores touches; only setStateLock makes it draggable again.
        if (!isEnabled() || !locked) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the finger's offset from the knob's left edge, so the knob does not jump
                // under the finger.
                downX = event.getX() - knobX;
                return true;
            case MotionEvent.ACTION_MOVE:
                knobX = Math.min(maxKnobX(), Math.max(0, event.getX() - downX));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The knob must reach 80% of its travel, for example 192 of 240. An earlier
                // release snaps back without calling onLock, and zero travel never unlocks.
                if (knobX >= maxKnobX() * 0.8f && maxKnobX() > 0) {
                    setStateUnlock(true);
                } else {
                    setStateLock(false);
                }
                return true;
            default:
                return false;
        }
    }
}
