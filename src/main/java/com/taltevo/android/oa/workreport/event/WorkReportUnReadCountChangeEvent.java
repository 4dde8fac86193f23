package com.taltevo.android.oa.workreport.event;

/**
 * Carries one int, set at construction and never changed.
 */
public class WorkReportUnReadCountChangeEvent {
    private int changeCount;

    public WorkReportUnReadCountChangeEvent(int changeCount) {
        this.changeCount = changeCount;
    }
}
