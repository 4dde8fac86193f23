package com.taltevo.android.vendor.modual.remind.table;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.taltevo.android.sdk.widget.smartTable.core.TableConfig;
import com.taltevo.android.sdk.widget.smartTable.data.CellInfo;
import com.taltevo.android.sdk.widget.smartTable.data.column.Column;
import com.taltevo.android.sdk.widget.smartTable.data.format.IFormat;
import com.taltevo.android.sdk.widget.smartTable.data.format.draw.TextDrawFormat;
import com.taltevo.rest.remind.response.ColleagueRemindDTO;

/** The name column: a colleague's name, in red when the colleague is busy during the selected time. */
public class NameFormat extends TextDrawFormat<ColleagueRemindDTO> implements IFormat<ColleagueRemindDTO> {
    private Long startSelectedTime;
    private Long endSelectedTime;

    public void setSelectedTime(Long startSelectedTime, Long endSelectedTime) {
        this.startSelectedTime = startSelectedTime;
        this.endSelectedTime = endSelectedTime;
    }

    @Override
    public String format(ColleagueRemindDTO dto) {
        // A null dto or name gives an empty string, so drawText never receives null.
        return dto == null || dto.getSourceName() == null ? "" : dto.getSourceName();
    }

    @Override
    public int measureWidth(Column<ColleagueRemindDTO> column, int position, TableConfig config) {
        // The width is the text width plus 16 dp, but never under 72 dp. Of that, 8 dp is the
        // right inset used in draw.
        return Math.max(TableUtils.dp(72), super.measureWidth(column, position, config) + TableUtils.dp(16));
    }

    @Override
    public int measureHeight(Column<ColleagueRemindDTO> column, int position, TableConfig config) {
        return TableUtils.dp(44);
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<ColleagueRemindDTO> cellInfo, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        // With right alignment, the x passed to drawText is the right end of the text.
        paint.setTextAlign(Paint.Align.RIGHT);
        ColleagueRemindDTO dto = cellInfo == null ? null : cellInfo.data;
        // A colleague counts as busy only when both ends of the selected time are set and a busy
        // time overlaps it.
        boolean busy = dto != null && startSelectedTime != null && endSelectedTime != null
                && TableUtils.isBusy(dto.getBusyTimeList(), startSelectedTime, endSelectedTime);
        if (busy) {
            paint.setColor(Color.RED);
        }
        // The text size is scaled by the table zoom so names grow and shrink with the grid.
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this centres the glyphs on the row. For example, ascent -30 and
        // descent 8 give a baseline of centerY + 11.
        float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2;
        c.drawText(format(dto), rect.right - TableUtils.dp(8), baseline, paint);
    }
}
