package com.taltevo.android.vendor.modual.remind.table;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.taltevo.android.sdk.widget.smartTable.data.column.Column;
import com.taltevo.android.sdk.widget.smartTable.data.format.grid.SimpleGridFormat;
import com.taltevo.rest.remind.response.BusyTimeDTO;

import java.util.Date;
import java.util.List;

/**
 * Grid of the schedule table. Under each hour title a bar marks the hours in which anyone is busy:
 * red where that overlaps the selected time, grey elsewhere.
 */
public class BusyGridFormat extends SimpleGridFormat {
    private final Paint barPaint = new Paint();
    private Date currentSelectedDate;
    private Long startSelectedTime;
    private Long endSelectedTime;
    private List<BusyTimeDTO> allBusyTimeList;

    public BusyGridFormat() {
        barPaint.setStyle(Paint.Style.FILL);
    }

    public void setCurrentSelectedDate(Date currentSelectedDate) {
        this.currentSelectedDate = currentSelectedDate;
    }

    public void setSelectedTime(Long startSelectedTime, Long endSelectedTime) {
        this.startSelectedTime = startSelectedTime;
        this.endSelectedTime = endSelectedTime;
    }

    public void setAllBusyTimeList(List<BusyTimeDTO> allBusyTimeList) {
        // The list is kept by reference. Changes to it show at the next draw.
        this.allBusyTimeList = allBusyTimeList;
    }

    @Override
    public void drawColumnTitleGrid(Canvas canvas, Rect rect, Column<?> column, int columnPosition, Paint paint) {
        super.drawColumnTitleGrid(canvas, rect, column, columnPosition, paint);
        // Column 0 is the name column and stands for no hour.
        if (columnPosition == 0) {
            return;
        }
        long start = TableUtils.columnStart(currentSelectedDate, columnPosition);
        long end = start + TableUtils.HOUR;
        // The bar appears only when someone is busy in this hour. Red means it also overlaps the
        // selected time.
        if (TableUtils.isBusy(allBusyTimeList, start, end)) {
            barPaint.setColor(TableUtils.isSelected(startSelectedTime, endSelectedTime, start, end) ? Color.RED : Color.LTGRAY);
            canvas.drawRect(rect.left, rect.bottom - TableUtils.dp(3), rect.right, rect.bottom, barPaint);
        }
    }
}
