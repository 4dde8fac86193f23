package com.taltevo.android.sdk.widget.smartTable.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Text drawing helpers for the table.
 */
public class DrawUtils {

    /**
     * Baseline that centres the paint's text vertically on centerY.
     */
    public static float getTextCenterY(int centerY, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return centerY - (fm.ascent + fm.descent) / 2;
    }

    /**
     * Draws one line of text in rect, placed by the paint's alignment; with ellipsize a text wider
     * than the rect is cut with an ellipsis.
     */
    public static void drawSingleText(Canvas c, Paint paint, Rect rect, String text, boolean ellipsize) {
        if (text == null) {
            return;
        }
        if (ellipsize) {
            text = TextUtils.ellipsize(text, new TextPaint(paint), Math.max(0, rect.width()),
                    TextUtils.TruncateAt.END).toString();
        }
        float x;
        switch (paint.getTextAlign()) {
            case LEFT:
                x = rect.left;
                break;
            case RIGHT:
                x = rect.right;
                break;
            default:
                x = rect.centerX();
                break;
        }
        c.drawText(text, x, getTextCenterY(rect.centerY(), paint), paint);
    }
}
