package com.taltevo.android.sdk.widget.schedule.model;

/** One cell of a reservation schedule: its state, its label and a tag with the rule JSON. */
public class ScheduleEvent {
    public long id;
    public Status status;
    public String display;
    public String jsonTag;
    public String key;

    public ScheduleEvent(long id, Status status, String display, String jsonTag, String key) {
        this.id = id;
        this.status = status;
        this.display = display;
        this.jsonTag = jsonTag;
        this.key = key;
    }

    public enum Status {
        IDLE, ACTIVE, CONFLICT, DISABLE
    }
}
