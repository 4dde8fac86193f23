package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.util.StringHelper;

/**
 * Fields are wrapper types and start as null; unboxing an unset attendStatusId or sourceId into a
 * primitive throws NullPointerException.
 */
public class MeetingInvitationDTO {

    /**
     * No setter is declared for this field, so within this class it is only read.
     */
    private String askForLeaveReason;
    private Byte attendStatusId;
    private String contactAvatar;
    private Long sourceId;
    private String sourceName;
    /** The outer participant's phone number (field name guessed). */
    private String contactToken;

    public String getAskForLeaveReason() {
        return askForLeaveReason;
    }

    public Byte getAttendStatusId() {
        return attendStatusId;
    }

    public void setAttendStatusId(Byte attendStatusId) {
        this.attendStatusId = attendStatusId;
    }

    public String getContactAvatar() {
        return contactAvatar;
    }

    public void setContactAvatar(String contactAvatar) {
        this.contactAvatar = contactAvatar;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getContactToken() {
        return contactToken;
    }

    public void setContactToken(String contactToken) {
        this.contactToken = contactToken;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
