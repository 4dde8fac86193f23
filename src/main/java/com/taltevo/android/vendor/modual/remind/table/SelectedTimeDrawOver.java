package com.taltevo.android.vendor.modual.remind.table;

import com.taltevo.android.sdk.widget.smartTable.core.TableConfig;
import com.taltevo.android.sdk.widget.smartTable.data.CellInfo;
import com.taltevo.android.sdk.widget.smartTable.data.format.bg.BaseCellBackgroundFormat;

import java.util.Date;

/** Shades the hour cells of the selected time on the selected date, in the rows of real colleagues. */
public class SelectedTimeDrawOver extends BaseCellBackgroundFormat<CellInfo<?>> {
    /**
     * The 0x33 alpha, about 20 %, lets the busy bars under the shade show through.
     */
    private static final int SELECTED_COLOR = 0x3300A0E9;
    private int validCount;
    private Long startSelectedTime;
    private Long endSelectedTime;
    private Date currentSelectedDate;

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    public void setSelectedTime(Long startSelectedTime, Long endSelectedTime) {
        this.startSelectedTime = startSelectedTime;
        this.endSelectedTime = endSelectedTime;
    }

    public void setCurrentSelectedDate(Date currentSelectedDate) {
        this.currentSelectedDate = currentSelectedDate;
    }

    @Override
    public int getBackGroundColor(CellInfo<?> cellInfo) {
        // The name column is never shaded. Rows from validCount on are not colleagues, and
        // validCount is 0 until it is set.
        if (cellInfo == null || cellInfo.col == 0 || cellInfo.row >= validCount) {
            return TableConfig.INVALID_COLOR;
        }
        long start = TableUtils.columnStart(currentSelectedDate, cellInfo.col);
        return TableUtils.isSelected(startSelectedTime, endSelectedTime, start, start + TableUtils.HOUR)
                ? SELECTED_COLOR : TableConfig.INVALID_COLOR;
    }
}
