package com.taltevo.android.oa.meeting.schedule.model;

/** One time slot of a room schedule: its state, its label and a tag with the slot time or reservation JSON. */
public class ScheduleEvent {
    public int id;
    public Status status;
    public String display;
    public String jsonTag;
    public String key;
    public String cate;

    public ScheduleEvent(int id, Status status, String display, String jsonTag, String key, String cate) {
        this.id = id;
        this.status = status;
        this.display = display;
        this.jsonTag = jsonTag;
        this.key = key;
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
