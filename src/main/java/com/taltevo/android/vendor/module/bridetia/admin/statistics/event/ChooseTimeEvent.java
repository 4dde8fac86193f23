package com.taltevo.android.vendor.module.bridetia.admin.statistics.event;

import com.taltevo.bridetia.rest.bridetia.TimeAxisType;

/**
 * Carries a chosen time, its list position and a time-axis type code between components.
 */
public final class ChooseTimeEvent {
    private Integer position = 0;
    /**
     * Stays 0 until setTime is called.
     */
    private long time;
    /**
     * Defaults to the PER_DAY code, so an event sent without setTimeAxisType still carries a
     * defined axis type.
     */
    private byte timeAxisType = TimeAxisType.PER_DAY.getCode();

    public final long getTime() {
        return this.time;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setTimeAxisType(byte timeAxisType) {
        this.timeAxisType = timeAxisType;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final byte getTimeAxisType() {
        return this.timeAxisType;
    }
}
