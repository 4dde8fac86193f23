package com.taltevo.android.sdk.widget.schedule.model;

/** A row-group header of the schedule: its index, first row, how many rows it spans and its label. */
public class IndexHeader {
    private final int index;
    private final int startRow;
    private final int rowCount;
    private final String header;

    /**
     * Values are kept as given; nothing here checks that rowCount is positive or that rows do not
     * overlap.
     */
    public IndexHeader(int index, int startRow, int rowCount, String header) {
        this.index = index;
        this.startRow = startRow;
        this.rowCount = rowCount;
        this.header = header;
    }

    public int getIndex() {
        return index;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getRowCount() {
        return rowCount;
    }

    public String getHeader() {
        return header;
    }
}
