package com.taltevo.android.vendor.modual.remind.event;

/**
 * Carries the notice as a String, stored as given, null included.
 */
public class SelectRemindNoticeEvent {
    private String remindNotice;

    public SelectRemindNoticeEvent(String remindNotice) {
        this.remindNotice = remindNotice;
    }

    public String getRemindNotice() {
        return remindNotice;
    }
}
