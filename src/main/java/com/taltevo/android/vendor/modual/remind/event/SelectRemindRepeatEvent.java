package com.taltevo.android.vendor.modual.remind.event;

/**
 * Carries the repeat as a String, stored as given, null included.
 */
public class SelectRemindRepeatEvent {
    private String remindRepeat;

    public SelectRemindRepeatEvent(String remindRepeat) {
        this.remindRepeat = remindRepeat;
    }

    public String getRemindRepeat() {
        return remindRepeat;
    }
}
