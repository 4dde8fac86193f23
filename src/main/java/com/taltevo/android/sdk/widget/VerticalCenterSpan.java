package com.taltevo.android.sdk.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/** Draws its text at the given size, centred vertically on the line. */
public class VerticalCenterSpan extends ReplacementSpan {
    private final float textSize;

    public VerticalCenterSpan(float textSize) {
        this.textSize = textSize;
    }

    private TextPaint sized(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(textSize);
        return textPaint;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Only the width changes. fm is left untouched, so the line height still comes from the
        // surrounding text.
        return (int) sized(paint).measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = sized(paint);
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        // Moves the baseline so the text's ascent-to-descent midpoint sits on the line's
        // top-to-bottom midpoint. E.g. y 45, ascent -30, descent 8, top 0, bottom 60: text centre
        // 34, line centre 30, baseline 41.
        float baseline = y - ((y + metrics.descent + y + metrics.ascent) / 2f - (bottom + top) / 2f);
        canvas.drawText(text, start, end, x, baseline, textPaint);
    }
}
