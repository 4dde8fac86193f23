package com.taltevo.android.sdk.widget.picker.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

/** A vertical wheel of titles; the one in the middle row is the selected item. */
public class WheelView extends View {
    /**
     * Odd, so one row sits in the middle; the measured height is five rows.
     */
    private static final int VISIBLE_ROWS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int rowHeight;
    /**
     * Scroll distance in pixels: item i is centred when offset equals i * rowHeight.
     */
    private float offset;
    private float lastY;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xFFAAAAAA);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize * 1.1f);
        centerPaint.setColor(0xFF333333);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFE5E5E5);
        // 16 sp at density 2 is 32 px, giving text 32 px and rows (int) 83.2 = 83 px.
        rowHeight = (int) (textSize * 2.6f);
        scroller = new OverScroller(context);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnChanged(() -> {
            // After a data change the index is clamped into range, and an empty list gives 0,
            // since max(0, -1) is 0.
            currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
            offset = currentItem * rowHeight;
            invalidate();
        });
        offset = currentItem * rowHeight;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        // Only the lower bound is clamped here, and the listener is not called.
        currentItem = Math.max(0, index);
        offset = currentItem * rowHeight;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(rowHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2f, getWidth(), centerY - rowHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2f, getWidth(), centerY + rowHeight / 2f, linePaint);
        // One extra row on each side so partly visible rows are drawn while scrolling. Example:
        // offset 250, rowHeight 100 gives first = 2 - 2 - 1 = -1, so the loop runs from -1 to 6.
        int first = (int) Math.floor(offset / rowHeight) - VISIBLE_ROWS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ROWS + 2; i++) {
            if (i < 0 || i >= count()) {
                continue;
            }
            float rowCenter = centerY + i * rowHeight - offset;
            // The row whose centre is within half a row of the middle is drawn with the larger,
            // darker paint.
            boolean center = Math.abs(rowCenter - centerY) < rowHeight / 2f;
            Paint paint = center ? centerPaint : textPaint;
            // Moves the baseline so the text's vertical centre sits on the row centre.
            float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(adapter.getItem(i), x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, touches are not consumed and pass on to the parent.
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Stops parents from stealing vertical drags meant for the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                // Keeps the drag between the first item at 0 and the last at (count - 1) *
                // rowHeight.
                offset = Math.max(0, Math.min(offset, (count() - 1) * rowHeight));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // Negated because dragging upward gives a negative velocity but increases the
                // offset.
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // The fling only computes where the wheel would stop. That stop is rounded to the
                // nearest row, and the fling is replaced by a scroll to that row lasting 200 ms
                // plus 1 ms per pixel, at most 600 ms. Example: 150 px takes 350 ms.
                scroller.fling(0, (int) offset, 0, velocity, 0, 0, 0, (count() - 1) * rowHeight);
                int target = Math.round((float) scroller.getFinalY() / rowHeight) * rowHeight;
                scroller.forceFinished(true);
                int distance = target - (int) offset;
                scroller.startScroll(0, (int) offset, 0, distance, Math.min(600, 200 + Math.abs(distance)));
                postInvalidateOnAnimation();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // select() runs once, on the frame where the scroll finishes.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) {
                select();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void select() {
        // Snaps to the nearest row within range. The listener fires only when the index actually
        // changes.
        int index = Math.max(0, Math.min(Math.round(offset / rowHeight), count() - 1));
        offset = index * rowHeight;
        if (index != currentItem) {
            currentItem = index;
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }
        invalidate();
    }
}
