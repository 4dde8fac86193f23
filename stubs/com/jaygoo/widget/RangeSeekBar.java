// Stand-in for RangeSeekBar (com.github.Jay-Goo:RangeSeekBar 3.x): a track with two draggable thumbs between rsb_min and rsb_max.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar();
    private final SeekBar rightSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private final float minProgress;
    private final float maxProgress;
    private float leftValue;
    private float rightValue;
    private boolean draggingLeft;
    private DecimalFormat indicatorFormat;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        minProgress = attrs == null ? 0f : attrs.getAttributeFloatValue(APP_NS, "rsb_min", 0f);
        maxProgress = attrs == null ? 100f : attrs.getAttributeFloatValue(APP_NS, "rsb_max", 100f);
        leftValue = minProgress;
        rightValue = maxProgress;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setProgress(float left, float right) {
        leftValue = clamp(Math.min(left, right));
        rightValue = clamp(Math.max(left, right));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        return Math.max(minProgress, Math.min(maxProgress, value));
    }

    private float xOf(float value) {
        float radius = getHeight() / 4f;
        return radius + (getWidth() - 2 * radius) * (value - minProgress) / (maxProgress - minProgress);
    }

    private float valueOf(float x) {
        float radius = getHeight() / 4f;
        return clamp(minProgress + (x - radius) / (getWidth() - 2 * radius) * (maxProgress - minProgress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.75f;
        float radius = getHeight() / 4f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(xOf(minProgress), y - 2, xOf(maxProgress), y + 2, paint);
        paint.setColor(Color.rgb(0x33, 0x99, 0xFF));
        canvas.drawRect(xOf(leftValue), y - 2, xOf(rightValue), y + 2, paint);
        canvas.drawCircle(xOf(leftValue), y, radius, paint);
        canvas.drawCircle(xOf(rightValue), y, radius, paint);
        // The text shows whenever a format is set, and the thumbs' indicator show mode is ignored,
        // unlike the library.
        if (indicatorFormat != null) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(indicatorFormat.format(Math.round(leftValue)), xOf(leftValue), getHeight() * 0.4f, paint);
            canvas.drawText(indicatorFormat.format(Math.round(rightValue)), xOf(rightValue), getHeight() * 0.4f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) {
                    leftValue = Math.min(value, rightValue);
                } else {
                    rightValue = Math.max(value, leftValue);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, leftValue, rightValue, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
