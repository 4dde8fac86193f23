package com.taltevo.android.oa.workreport.event;

/**
 * Carries the unread count, fixed at construction.
 */
public class WorkReportUpdateUnReadCountEvent {
    private int count;

    public WorkReportUpdateUnReadCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
