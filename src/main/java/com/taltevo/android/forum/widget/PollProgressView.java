package com.taltevo.android.forum.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The bar of one poll item: filled from the left to the item's share of the votes.
 */
public class PollProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public PollProgressView(Context context) {
        this(context, null);
    }

    public PollProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Light gray fill until setBgColor is called.
        paint.setColor(Color.LTGRAY);
    }

    public void setBgColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** The filled part, from 0 to 1. */
    public void setProgress(float progress) {
        // Clamped, so out-of-range values draw an empty or full bar. For example, 1.3 becomes 1
        // and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 4 dp is the wanted height. resolveSize keeps an EXACTLY height and caps this one at an
        // AT_MOST limit.
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills width times progress from the left. For example, 300 px wide at 0.25 fills 75 px.
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
