package com.taltevo.android.vendor.modual.remind.table;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.taltevo.android.sdk.widget.smartTable.core.TableConfig;
import com.taltevo.android.sdk.widget.smartTable.data.column.Column;
import com.taltevo.android.sdk.widget.smartTable.data.format.title.TitleDrawFormat;

/** Column titles of the schedule table: each hour written at the left edge of its column. */
public class TimeDrawFormat extends TitleDrawFormat {

    @Override
    public int measureHeight(TableConfig config) {
        return TableUtils.dp(28);
    }

    @Override
    protected void drawText(Canvas c, Column<?> column, Rect rect, Paint paint) {
        String name = column.getColumnName();
        // The name column's title is empty and gets no text.
        if (name == null || name.isEmpty()) {
            return;
        }
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The label sits 2 dp inside the left edge so it marks where the hour begins. The baseline
        // is centred as in NameFormat.
        c.drawText(name, rect.left + TableUtils.dp(2), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
    }
}
