package com.taltevo.officeauto.rest.meeting.record;

import com.taltevo.util.StringHelper;

/**
 * Setters only; the record is named by id together with its organization id.
 */
public class DeleteMeetingRecordCommand {

    private Long meetingRecordId;
    private Long organizationId;

    public void setMeetingRecordId(Long meetingRecordId) {
        this.meetingRecordId = meetingRecordId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
