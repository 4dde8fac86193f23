package com.taltevo.android.message.event;

/**
 * A confirmed do-not-disturb period. The fields are boxed Longs, so any of them may be null.
 */
public class ConfirmDisturbTimePeriodSettingEvent {
    private Long identifier;
    private Long startTime;
    private Long endTime;

    public ConfirmDisturbTimePeriodSettingEvent(Long identifier, Long startTime, Long endTime) {
        this.identifier = identifier;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Long getIdentifier() {
        return identifier;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }
}
