package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** A ring that fills clockwise from the top as the progress rises to the max. */
public class CircleProgressBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final int width;
    private final int height;
    private int max = 100;
    private int progress;

    /**
     * The size is given in pixels here and onMeasure always reports it, ignoring the parent's
     * limits.
     */
    public CircleProgressBarView(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
        paint.setStyle(Paint.Style.STROKE);
        // 4 dp in pixels.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1E88E5);
    }

    public void setMax(int max) {
        // A zero or negative max falls back to 100, so the sweep never divides by zero.
        this.max = max > 0 ? max : 100;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so half its width is inset to keep it inside
        // the view.
        float inset = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        ring.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        // -90 starts at twelve o'clock; progress above max draws a full ring, and 25 of 100 sweeps
        // 90 degrees.
        canvas.drawArc(ring, -90, 360f * Math.min(progress, max) / max, false, paint);
    }
}
