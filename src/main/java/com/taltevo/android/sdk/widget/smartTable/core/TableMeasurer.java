package com.taltevo.android.sdk.widget.smartTable.core;

import android.graphics.Paint;
import android.graphics.Rect;

import com.taltevo.android.sdk.widget.smartTable.data.TableInfo;
import com.taltevo.android.sdk.widget.smartTable.data.column.Column;
import com.taltevo.android.sdk.widget.smartTable.data.format.title.TitleDrawFormat;
import com.taltevo.android.sdk.widget.smartTable.data.table.TableData;

import java.util.List;

/**
 * Measures column widths, row heights, the title height and the Y sequence width of a table.
 */
public class TableMeasurer<T> {

    /**
     * Measures the table; when width is positive and the columns need less, the spare width is
     * shared out among the columns so the table fills it.
     */
    public TableInfo measure(TableData<T> tableData, TableConfig config, int width) {
        TableInfo info = new TableInfo();
        List<Column<T>> columns = tableData.getColumns();
        int lineSize = tableData.getLineSize();
        TitleDrawFormat titleFormat = tableData.getTitleDrawFormat();

        // Each padding counts twice, once per side.
        int titleHeight = titleFormat.measureHeight(config) + 2 * config.getColumnTitleVerticalPadding();
        int[] lineHeights = new int[lineSize];
        int columnsWidth = 0;
        for (Column<T> column : columns) {
            // A column is as wide as its title or its widest cell, whichever is more.
            int w = titleFormat.measureWidth(column, config) + 2 * config.getColumnTitleHorizontalPadding();
            for (int row = 0; row < lineSize; row++) {
                // Rows past the column's data add no width but are still measured for height.
                if (row < column.getDatas().size()) {
                    w = Math.max(w, column.getDrawFormat().measureWidth(column, row, config)
                            + 2 * config.getHorizontalPadding());
                }
                int h = column.getDrawFormat().measureHeight(column, row, config) + 2 * config.getVerticalPadding();
                lineHeights[row] = Math.max(lineHeights[row], h);
            }
            column.setWidth(w);
            columnsWidth += w;
        }

        int ySequenceWidth = 0;
        if (config.isShowYSequence()) {
            Paint paint = config.getPaint();
            if (config.getYSequenceStyle() != null) {
                config.getYSequenceStyle().fillPaint(paint);
            }
            // The width is measured from the largest number, lineSize; for example, 120 rows
            // measure "120".
            String maxText = tableData.getYSequenceFormat() != null
                    ? tableData.getYSequenceFormat().format(lineSize) : String.valueOf(lineSize);
            ySequenceWidth = Math.max(config.getMinYSequenceWidth(),
                    (int) paint.measureText(maxText) + 2 * config.getSequenceHorizontalPadding());
        }

        int totalWidth = ySequenceWidth + columnsWidth;
        if (width > totalWidth && !columns.isEmpty()) {
            int extra = width - totalWidth;
            // Spare width is split evenly, and the last column takes the remainder: 10 spare over
            // 3 columns gives 3, 3 and 4.
            int each = extra / columns.size();
            for (int i = 0; i < columns.size(); i++) {
                Column<T> column = columns.get(i);
                int add = i == columns.size() - 1 ? extra - each * (columns.size() - 1) : each;
                column.setWidth(column.getWidth() + add);
            }
            totalWidth = width;
        }

        // Height is the title row plus every row; the Y sequence width is already in totalWidth.
        int totalHeight = titleHeight;
        for (int h : lineHeights) {
            totalHeight += h;
        }
        info.setTitleHeight(titleHeight);
        info.setLineHeights(lineHeights);
        info.setYSequenceWidth(ySequenceWidth);
        info.setTableRect(new Rect(0, 0, totalWidth, totalHeight));
        return info;
    }
}
