/*
 * Event holding a change amount fixed at construction plus an optional total count. count stays
 * null unless setCount is called, so a receiver can tell whether a total was supplied.
 */
package com.taltevo.android.oa.approval.event;

public class ApprovalUnReadCountChangeEvent {

    private int changeCount;
    private Integer count;

    public ApprovalUnReadCountChangeEvent(int changeCount) {
        this.changeCount = changeCount;
    }

    public int getChangeCount() {
        return changeCount;
    }

    public Integer getCount() {
        return count;
    }

    public void setChangeCount(int changeCount) {
        this.changeCount = changeCount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
