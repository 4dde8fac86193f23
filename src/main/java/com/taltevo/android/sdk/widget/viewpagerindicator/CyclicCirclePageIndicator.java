package com.taltevo.android.sdk.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Dots for a cyclic pager: */
public class CyclicCirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Gets true while the pager is dragging or settling, and false when it becomes idle.
     */
    public interface OnPageScrollStateChanged {
        void onScrollStateChanged(boolean scrolling);
    }

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private int count;
    private int current;
    private float offset;
    private OnPageScrollStateChanged scrollStateChangedListener;

    public CyclicCirclePageIndicator(Context context) {
        this(context, null);
    }

    public CyclicCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default radius of 3dp.
        radius = 3 * getResources().getDisplayMetrics().density;
        // ARGB values: half-transparent white for the page dots, opaque white for the current one.
        pagePaint.setColor(0x88FFFFFF);
        fillPaint.setColor(0xFFFFFFFF);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Removing first keeps repeated calls from adding this listener twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Pager positions may run past count in a cyclic pager, so the modulo maps them to a dot.
        // A count of 0 is guarded against division by zero, so call setCount before this.
        current = count > 0 ? viewPager.getCurrentItem() % count : 0;
        invalidate();
    }

    public void setViewPager(ViewPager viewPager, int initialPosition) {
        setViewPager(viewPager);
        viewPager.setCurrentItem(initialPosition);
        // setCurrentItem reports no selection when the item is already current, so the dot is set
        // here either way.
        onPageSelected(initialPosition);
    }

    public void setScrollStateChangedListener(OnPageScrollStateChanged listener) {
        scrollStateChangedListener = listener;
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is count dots of 2r plus count - 1 gaps of 2r. For example, r = 3px and 5 dots
        // give 30 + 24 = 54 plus padding.
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * radius * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom() + 1;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No dots are drawn for zero or one page.
        if (count <= 1) {
            return;
        }
        // Each step is one dot of 2r plus a gap of 2r, matching onMeasure.
        float step = radius * 4;
        // Centres the row of dots in the actual width.
        float left = (getWidth() - (count - 1) * step) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, radius, pagePaint);
        }
        float position = current + offset;
        // When going from the last page back to the first, current + offset passes the last dot,
        // so the fill slides back toward the first. With 5 dots and offset 0.25 the position is 4
        // * 0.75 = 3.
        if (position > count - 1) {
            position = (count - 1) * (1 - offset);
        }
        canvas.drawCircle(left + position * step, cy, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (count > 0) {
            // The modulo maps a cyclic pager position to its dot.
            current = position % count;
            offset = positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (count > 0) {
            current = position % count;
            offset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (scrollStateChangedListener != null) {
            scrollStateChangedListener.onScrollStateChanged(state != ViewPager.SCROLL_STATE_IDLE);
        }
    }
}
