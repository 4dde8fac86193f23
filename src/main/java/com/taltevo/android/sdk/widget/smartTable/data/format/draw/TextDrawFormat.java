package com.taltevo.android.sdk.widget.smartTable.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.taltevo.android.sdk.widget.smartTable.core.TableConfig;
import com.taltevo.android.sdk.widget.smartTable.data.CellInfo;
import com.taltevo.android.sdk.widget.smartTable.data.column.Column;
import com.taltevo.android.sdk.widget.smartTable.data.format.bg.BaseCellBackgroundFormat;
import com.taltevo.android.sdk.widget.smartTable.utils.DrawUtils;

/**
 * Draws a cell's text in the content style, coloured by the content cell background format.
 */
public class TextDrawFormat<T> implements IDrawFormat<T> {

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        return (int) paint.measureText(column.format(position));
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        if (cellInfo != null && cellInfo.column != null && cellInfo.column.getTextAlign() != null) {
            paint.setTextAlign(cellInfo.column.getTextAlign());
        }
        BaseCellBackgroundFormat<? super CellInfo<?>> bgFormat = config.getContentCellBackgroundFormat();
        if (bgFormat != null && cellInfo != null) {
            int textColor = bgFormat.getTextColor(cellInfo);
            if (textColor != TableConfig.INVALID_COLOR) {
                paint.setColor(textColor);
            }
        }
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        drawText(c, cellInfo == null ? null : cellInfo.value, rect, paint);
    }

    protected void drawText(Canvas c, String value, Rect rect, Paint paint) {
        DrawUtils.drawSingleText(c, paint, rect, value, false);
    }
}
