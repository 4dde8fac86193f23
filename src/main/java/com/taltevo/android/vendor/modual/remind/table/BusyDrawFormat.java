package com.taltevo.android.vendor.modual.remind.table;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.taltevo.android.sdk.widget.smartTable.core.TableConfig;
import com.taltevo.android.sdk.widget.smartTable.data.CellInfo;
import com.taltevo.android.sdk.widget.smartTable.data.column.Column;
import com.taltevo.android.sdk.widget.smartTable.data.format.draw.IDrawFormat;
import com.taltevo.rest.remind.response.BusyTimeDTO;
import com.taltevo.rest.remind.response.ColleagueRemindDTO;

import java.util.Date;

/** An hour cell of a colleague's row: the parts of the hour in which the colleague is busy are filled. */
public class BusyDrawFormat implements IDrawFormat<ColleagueRemindDTO> {
    private static final int BUSY_COLOR = 0xFFB3D4FC;
    private final Date selectedDate;
    private final Paint busyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BusyDrawFormat(Date selectedDate) {
        this.selectedDate = selectedDate;
        busyPaint.setStyle(Paint.Style.FILL);
        busyPaint.setColor(BUSY_COLOR);
    }

    @Override
    public int measureWidth(Column<ColleagueRemindDTO> column, int position, TableConfig config) {
        return TableUtils.dp(56);
    }

    @Override
    public int measureHeight(Column<ColleagueRemindDTO> column, int position, TableConfig config) {
        return TableUtils.dp(44);
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<ColleagueRemindDTO> cellInfo, TableConfig config) {
        if (cellInfo == null || cellInfo.data == null || cellInfo.data.getBusyTimeList() == null) {
            return;
        }
        // This cell covers [start, start + 1 h) of the selected day. Column 1 is 00:00.
        long start = TableUtils.columnStart(selectedDate, cellInfo.col);
        long end = start + TableUtils.HOUR;
        for (BusyTimeDTO dto : cellInfo.data.getBusyTimeList()) {
            // Busy times with a missing end are skipped. So are times that miss this hour or only
            // touch its edges.
            if (dto == null || dto.getStartTime() == null || dto.getEndTime() == null
                    || dto.getStartTime() >= end || dto.getEndTime() <= start) {
                continue;
            }
            // Both ends are clamped to the hour and turned into fractions of it. Busy 09:15 to
            // 10:40 in the 09:00 column gives from 0.25 and to 1.0, filling the right three
            // quarters.
            float from = (Math.max(start, dto.getStartTime()) - start) / (float) TableUtils.HOUR;
            float to = (Math.min(end, dto.getEndTime()) - start) / (float) TableUtils.HOUR;
            // The 2 px inset at the top and bottom keeps the bars of neighbouring rows apart.
            c.drawRect(rect.left + rect.width() * from, rect.top + 2, rect.left + rect.width() * to, rect.bottom - 2, busyPaint);
        }
    }
}
