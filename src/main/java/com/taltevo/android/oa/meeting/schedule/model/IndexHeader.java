package com.taltevo.android.oa.meeting.schedule.model;

/** A row-group header of the schedule: its label and how many rows it spans. */
public class IndexHeader {
    private final String header;
    private final int rowCount;

    public IndexHeader(String header, int rowCount) {
        this.header = header;
        this.rowCount = rowCount;
    }

    public String getHeader() {
        return header;
    }

    public int getRowCount() {
        return rowCount;
    }
}
