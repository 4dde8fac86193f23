package com.taltevo.android.sdk.widget.smartTable.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.taltevo.android.sdk.widget.smartTable.core.TableConfig;

/**
 * Background and text color of a cell, chosen per cell; TableConfig.INVALID_COLOR keeps the default.
 */
public abstract class BaseCellBackgroundFormat<T> {

    /**
     * Return TableConfig.INVALID_COLOR to leave the cell without fill.
     */
    public abstract int getBackGroundColor(T t);

    /**
     * By default, no text color of its own.
     */
    public int getTextColor(T t) {
        return TableConfig.INVALID_COLOR;
    }

    public void drawBackground(Canvas canvas, Rect rect, T t, Paint paint) {
        int color = getBackGroundColor(t);
        if (color != TableConfig.INVALID_COLOR) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawRect(rect, paint);
        }
    }
}
