/*
 * Event object that records which kind of category change happened, as one of the three byte
 * constants below for add, modify or delete.
 */
package com.taltevo.android.oa.remind.event;

public class OARemindCategoryChangedEvent {

    public static final byte OAREMIND_CHANGED_TYPE_ADD = 1;
    public static final byte OAREMIND_CHANGED_TYPE_MODIFY = 2;
    public static final byte OAREMIND_CHANGED_TYPE_DELETE = 3;

    private byte changedType;

    /**
     * Leaves changedType at 0, which matches none of the three constants, until setChangedType is
     * called.
     */
    public OARemindCategoryChangedEvent() {
    }

    public OARemindCategoryChangedEvent(byte changedType) {
        this.changedType = changedType;
    }

    public byte getChangedType() {
        return changedType;
    }

    public void setChangedType(byte changedType) {
        this.changedType = changedType;
    }
}
