package com.taltevo.android.oa.salary.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

/**
 * 拼接带样式的文字：setXxx 作用于最近一次 append 的那一段
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start of the last appended piece. Every setXxx call spans from here to the current end of
     * the builder.
     */
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        // A null text is appended as empty text, but start still moves to the end.
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils appendLine(CharSequence text) {
        append(text);
        // The newline is added after start is taken, so a style set next also covers the line
        // break.
        builder.append('\n');
        return this;
    }

    /** 插入宽 size 像素、底色 color 的空白 */
    public SpanUtils appendSpace(int size, int color) {
        start = builder.length();
        // A single space carries the span; SpaceSpan gives it a width of size pixels.
        builder.append(' ');
        builder.setSpan(new SpaceSpan(size, color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return setSpans(new ForegroundColorSpan(color));
    }

    public SpanUtils setBold() {
        return setSpans(new StyleSpan(Typeface.BOLD));
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        return setSpans(clickSpan);
    }

    public SpanUtils setSpans(Object... spans) {
        for (Object span : spans) {
            // EXCLUSIVE_EXCLUSIVE keeps text appended later from joining this span.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder create() {
        // Returns the live builder, not a copy, so later appends still change what the caller
        // holds.
        return builder;
    }

    private static class SpaceSpan extends ReplacementSpan {
        private final int width;
        private final int color;

        SpaceSpan(int width, int color) {
            this.width = width;
            this.color = color;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         @NonNull Paint paint) {
            // Color 0 is fully transparent, so nothing is painted and only the width is kept.
            if (color == 0) {
                return;
            }
            // The paint is shared with the surrounding text, so its color and style are restored
            // after the fill.
            int oldColor = paint.getColor();
            Paint.Style oldStyle = paint.getStyle();
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, x + width, bottom, paint);
            paint.setColor(oldColor);
            paint.setStyle(oldStyle);
        }
    }
}
