package com.taltevo.android.sdk.widget.smartTable.data;

import com.taltevo.android.sdk.widget.smartTable.data.column.Column;

/**
 * The cell being drawn: its row data, shown text, position and column.
 */
public class CellInfo<T> {
    /**
     * Reused for every cell, so it holds only the current one; data is null when the column has
     * none for the row.
     */
    public T data;
    public int row;
    public int col;
    public Column<T> column;
    public String value;

    public void set(Column<T> column, T data, String value, int col, int row) {
        this.column = column;
        this.data = data;
        this.value = value;
        this.col = col;
        this.row = row;
    }
}
