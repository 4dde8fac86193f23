package com.taltevo.android.sdk.widget.smartTable.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.taltevo.android.sdk.widget.smartTable.core.TableConfig;
import com.taltevo.android.sdk.widget.smartTable.data.CellInfo;
import com.taltevo.android.sdk.widget.smartTable.data.column.Column;

/**
 * Measures and draws the content of one cell.
 */
public interface IDrawFormat<T> {
    int measureWidth(Column<T> column, int position, TableConfig config);

    int measureHeight(Column<T> column, int position, TableConfig config);

    void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config);
}
