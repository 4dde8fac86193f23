package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical column of index labels (for example A to Z) beside a grouped list: touching a label
 * reports its position and shows it in the preview text view while the finger is down.
 */
public class IndexBar extends View {

    public interface OnIndexChangedListener {
        void onIndexChanged(int index);
    }

    /**
     * Labels are copied in by setIndexs, so this list is owned here and is never null.
     */
    private final List<String> indexs = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndexChangedListener onIndexChangedListener;
    private TextView selectedIndexTextView;
    private int maxIndexCount;
    /**
     * -1 matches no position, so by default every touched label shows in the preview.
     */
    private int excludePreviewIndex = -1;
    private float itemHeight;
    private float topOffset;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#d7d7d9"));
        setTextSize(10);
    }

    /** Copies the labels; later changes to the caller's list are not drawn. */
    public void setIndexs(List<String> indexs) {
        this.indexs.clear();
        if (indexs != null) {
            this.indexs.addAll(indexs);
        }
        invalidate();
    }

    public void setLetterColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** The column is laid out for at least this many rows, so a few labels are not spread out. */
    public void setMaxIndexCount(int maxIndexCount) {
        this.maxIndexCount = maxIndexCount;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    /** The label at this position is reported but not shown in the preview. */
    public void setExcludePreviewIndex(int excludePreviewIndex) {
        this.excludePreviewIndex = excludePreviewIndex;
    }

    public void setSelectedIndexTextView(TextView selectedIndexTextView) {
        this.selectedIndexTextView = selectedIndexTextView;
    }

    public void setOnIndexChangedListener(OnIndexChangedListener onIndexChangedListener) {
        this.onIndexChangedListener = onIndexChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexs.isEmpty()) {
            return;
        }
        // The column is split into at least maxIndexCount rows and the labels are centred in it.
        // For example, 5 labels with maxIndexCount 27 on a 540 px view give 20 px rows, and the
        // labels take 100 px starting 220 px down.
        int rows = Math.max(indexs.size(), maxIndexCount);
        itemHeight = getHeight() * 1F / rows;
        // Kept in fields so onTouchEvent maps a touch with the same geometry the last draw used.
        topOffset = (getHeight() - itemHeight * indexs.size()) / 2;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < indexs.size(); i++) {
            String label = indexs.get(i);
            if (label == null) {
                continue;
            }
            float x = (getWidth() - paint.measureText(label)) / 2;
            // Moves the baseline so the middle of the glyphs, not the baseline, sits on the row
            // centre.
            float y = topOffset + itemHeight * i + itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(label, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // itemHeight stays 0 until labels have been drawn once, so earlier touches select
                // nothing but are still consumed.
                if (itemHeight > 0) {
                    // Y is measured from the top of the first label row; touches below the last
                    // row fail the bounds check.
                    int index = (int) ((event.getY() - topOffset) / itemHeight);
                    if (index >= 0 && index < indexs.size()) {
                        if (selectedIndexTextView != null) {
                            if (index == excludePreviewIndex) {
                                selectedIndexTextView.setVisibility(GONE);
                            } else {
                                selectedIndexTextView.setText(indexs.get(index));
                                selectedIndexTextView.setVisibility(VISIBLE);
                            }
                        }
                        // Called on every DOWN and MOVE inside a row, even when the row has not
                        // changed.
                        if (onIndexChangedListener != null) {
                            onIndexChangedListener.onIndexChanged(index);
                        }
                    }
                }
                // Returning true from DOWN keeps the MOVE, UP and CANCEL events of the same
                // gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (selectedIndexTextView != null) {
                    selectedIndexTextView.setVisibility(GONE);
                }
                return true;
            default:
                return true;
        }
    }
}
