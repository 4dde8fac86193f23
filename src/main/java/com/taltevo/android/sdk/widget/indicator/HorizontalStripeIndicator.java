package com.taltevo.android.sdk.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A row of short stripes, one per page; */
public class HorizontalStripeIndicator extends View {
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Stripes are 12 by 2 dp with 4 dp gaps.
     */
    private final float stripeWidth;
    private final float stripeHeight;
    private final float gap;
    private int count;
    private int currentIndex;
    private float indicatorOffset;

    public HorizontalStripeIndicator(Context context) {
        this(context, null);
    }

    public HorizontalStripeIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        stripeWidth = 12 * density;
        stripeHeight = 2 * density;
        gap = 4 * density;
        normalPaint.setColor(0x33000000);
        selectedPaint.setColor(0xFF2F7DF6);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        // The measured width depends on count, hence the new layout.
        requestLayout();
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        // A new index drops any offset left over from a swipe.
        this.indicatorOffset = 0;
        invalidate();
    }

    public void setIndicatorOffset(float indicatorOffset) {
        // A fraction of a step past currentIndex; 0.5 puts the selected stripe halfway to the
        // next.
        this.indicatorOffset = indicatorOffset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Count stripes plus count - 1 gaps. 5 stripes at density 2 give 5 * 24 + 4 * 8 = 152 px,
        // plus padding; count 0 leaves only padding.
        int width = (int) (count * stripeWidth + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(stripeHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        float total = count * stripeWidth + (count - 1) * gap;
        // The row is centered in the whole view; padding plays no part here.
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - stripeHeight) / 2f;
        for (int i = 0; i < count; i++) {
            float x = left + i * (stripeWidth + gap);
            rect.set(x, top, x + stripeWidth, top + stripeHeight);
            // A corner radius of half the height gives round ends.
            canvas.drawRoundRect(rect, stripeHeight / 2, stripeHeight / 2, normalPaint);
        }
        // The selected stripe is drawn over the plain ones, shifted by the offset.
        float x = left + (currentIndex + indicatorOffset) * (stripeWidth + gap);
        rect.set(x, top, x + stripeWidth, top + stripeHeight);
        canvas.drawRoundRect(rect, stripeHeight / 2, stripeHeight / 2, selectedPaint);
    }
}
