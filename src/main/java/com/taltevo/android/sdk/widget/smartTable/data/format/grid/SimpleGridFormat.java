package com.taltevo.android.sdk.widget.smartTable.data.format.grid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.taltevo.android.sdk.widget.smartTable.data.CellInfo;
import com.taltevo.android.sdk.widget.smartTable.data.column.Column;

/**
 * Grid lines of the table: by default a border around every cell.
 */
public class SimpleGridFormat {

    public void drawColumnTitleGrid(Canvas canvas, Rect rect, Column<?> column, int columnPosition, Paint paint) {
        canvas.drawRect(rect, paint);
    }

    public void drawContentGrid(Canvas canvas, int col, int row, Rect rect, CellInfo<?> cellInfo, Paint paint) {
        canvas.drawRect(rect, paint);
    }

    public void drawYSequenceGrid(Canvas canvas, int rowPosition, Rect rect, Paint paint) {
        canvas.drawRect(rect, paint);
    }
}
