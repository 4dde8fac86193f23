package com.taltevo.android.vendor.module.meeting.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.tools.StaticUtils;

import java.util.ArrayList;
import java.util.List;

/** A bar of equal time cells side by side; a cell of 1 is taken (filled), 0 is free. */
public class TrackBar extends View {
    private final Paint freePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint takenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Space between neighbouring cells; the outer edges get none.
     */
    private final int gap = StaticUtils.dpToPixel(1);
    private final int defaultHeight = StaticUtils.dpToPixel(8);
    /**
     * Any value other than 1, including null, is drawn as free.
     */
    private List<Integer> selectedList = new ArrayList<>();

    public TrackBar(Context context) {
        this(context, null);
    }

    public TrackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        freePaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_104));
        takenPaint.setColor(ContextCompat.getColor(context, R.color.sdk_color_theme));
    }

    public void setSelectedList(List<Integer> selectedList) {
        // A null list becomes empty. The list is kept as given, so later changes to it show on the
        // next redraw.
        this.selectedList = selectedList == null ? new ArrayList<>() : selectedList;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always takes the offered width, whatever the spec mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 8dp plus vertical padding, unless the parent fixes or caps the height.
        int height = resolveSize(defaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = selectedList.size();
        if (count == 0) {
            // An empty list draws nothing, which also avoids dividing by zero below.
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // Float division lets the cells fill the width exactly. Example: 100 px wide, no padding,
        // 4 cells, 3 px gap gives (100 − 9) / 4 = 22.75 px per cell.
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (count - 1)) / (float) count;
        for (int i = 0; i < count; i++) {
            Integer value = selectedList.get(i);
            Paint paint = value != null && value == 1 ? takenPaint : freePaint;
            float x = left + i * (cellWidth + gap);
            canvas.drawRect(x, top, x + cellWidth, bottom, paint);
        }
    }
}
