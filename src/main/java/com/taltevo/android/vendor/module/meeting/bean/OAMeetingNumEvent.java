package com.taltevo.android.vendor.module.meeting.bean;

/**
 * Carries a single count, stored as passed with no range check.
 */
public class OAMeetingNumEvent {
    private int num;

    public OAMeetingNumEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
