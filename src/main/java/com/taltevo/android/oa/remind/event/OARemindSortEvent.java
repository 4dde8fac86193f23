/*
 * Mutable event that pairs a byte sort type with a flag saying whether the sort succeeded; the
 * constructor sets both, and the setters can change either afterwards.
 */
package com.taltevo.android.oa.remind.event;

public class OARemindSortEvent {

    private byte sortType = 0;
    private boolean success = false;

    public OARemindSortEvent(byte sortType, boolean success) {
        this.sortType = sortType;
        this.success = success;
    }

    public byte getSortType() {
        return sortType;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSortType(byte sortType) {
        this.sortType = sortType;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
