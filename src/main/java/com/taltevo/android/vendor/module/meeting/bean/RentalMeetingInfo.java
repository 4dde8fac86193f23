package com.taltevo.android.vendor.module.meeting.bean;

import com.taltevo.officeauto.rest.meeting.MeetingSourceType;

/** A meeting booked through a rental: the rented place, its time span and where it came from. */
public class RentalMeetingInfo {
    /**
     * Every field starts null until its setter runs. Boxed values therefore throw a
     * NullPointerException if they are unboxed while unset.
     */
    private Long sourceId;
    private String address;
    /**
     * Nothing here checks that the end time comes after the start time.
     */
    private Long meetingStartTime;
    private Long meetingEndTime;
    /**
     * The source type and sourceId are set separately. Nothing keeps them consistent with each
     * other.
     */
    private MeetingSourceType meetingSourceType;
    private String meetingSubject;
    private String bridetiaId;

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getMeetingStartTime() {
        return meetingStartTime;
    }

    public void setMeetingStartTime(Long meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public Long getMeetingEndTime() {
        return meetingEndTime;
    }

    public void setMeetingEndTime(Long meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public MeetingSourceType getMeetingSourceType() {
        return meetingSourceType;
    }

    public void setMeetingSourceType(MeetingSourceType meetingSourceType) {
        this.meetingSourceType = meetingSourceType;
    }

    public String getMeetingSubject() {
        return meetingSubject;
    }

    public void setMeetingSubject(String meetingSubject) {
        this.meetingSubject = meetingSubject;
    }

    public String getBridetiaId() {
        return bridetiaId;
    }

    public void setBridetiaId(String bridetiaId) {
        this.bridetiaId = bridetiaId;
    }
}
