package com.taltevo.android.oa.meeting.schedule.model;

import android.graphics.RectF;

/** Where an event cell of the schedule was drawn, for hit testing taps. */
public class ScheduleEventRect {
    public final String key;
    public final ScheduleEvent event;
    public final RectF rectF;

    public ScheduleEventRect(String key, ScheduleEvent event, RectF rectF) {
        this.key = key;
        this.event = event;
        this.rectF = rectF;
    }
}
