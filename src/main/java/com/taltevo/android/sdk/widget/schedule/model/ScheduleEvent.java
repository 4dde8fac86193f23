package com.taltevo.android.sdk.widget.schedule.model;

/** One cell of a schedule: its state, its label, a tag with the rule, slot time or reservation JSON, and its category. */
public class ScheduleEvent {
    /**
     * The fields are public and mutable, so direct writes and the setters change the same event.
     */
    public long id;
    public Status status;
    public String display;
    public String jsonTag;
    public String key;
    public String cate;

    public ScheduleEvent(long id, Status status, String display, String jsonTag, String key) {
        this.id = id;
        this.status = status;
        this.display = display;
        this.jsonTag = jsonTag;
        this.key = key;
    }

    /**
     * With the five-argument constructor, cate stays null.
     */
    public ScheduleEvent(long id, Status status, String display, String jsonTag, String key, String cate) {
        this(id, status, display, jsonTag, key);
        this.cate = cate;
    }

    public enum Status {
        IDLE, ACTIVE, ACTIVTE_LOWER_LIGHT, CONFLICT, CONFLICT_HIGHLIGHT, DISABLE
    }

    public Status getStatus() {
        return status;
    }

    public String getJsonTag() {
        return jsonTag;
    }

    public String getCate() {
        return cate;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setJsonTag(String jsonTag) {
        this.jsonTag = jsonTag;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }
}
