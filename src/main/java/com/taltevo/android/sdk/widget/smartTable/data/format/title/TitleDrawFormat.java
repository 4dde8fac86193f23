package com.taltevo.android.sdk.widget.smartTable.data.format.title;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.taltevo.android.sdk.widget.smartTable.core.TableConfig;
import com.taltevo.android.sdk.widget.smartTable.data.column.Column;
import com.taltevo.android.sdk.widget.smartTable.utils.DrawUtils;

/**
 * Measures and draws a column title in the column title style.
 */
public class TitleDrawFormat {

    public int measureWidth(Column<?> column, TableConfig config) {
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        return (int) paint.measureText(column.getColumnName() == null ? "" : column.getColumnName());
    }

    public int measureHeight(TableConfig config) {
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    public void draw(Canvas c, Column<?> column, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        drawText(c, column, rect, paint);
    }

    protected void drawText(Canvas c, Column<?> column, Rect rect, Paint paint) {
        DrawUtils.drawSingleText(c, paint, rect, column.getColumnName(), false);
    }
}
