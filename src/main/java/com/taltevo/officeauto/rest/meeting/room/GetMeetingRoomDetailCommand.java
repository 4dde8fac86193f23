package com.taltevo.officeauto.rest.meeting.room;

import com.taltevo.util.StringHelper;

/**
 * Only queryStartDate has a getter. No ordering between queryStartDate and queryEndDate is
 * enforced here, and either may be null.
 */
public class GetMeetingRoomDetailCommand {

    private Long meetingRoomId;
    private Long organizationId;
    private Long queryEndDate;
    private Long queryStartDate;

    public void setMeetingRoomId(Long meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setQueryEndDate(Long queryEndDate) {
        this.queryEndDate = queryEndDate;
    }

    public Long getQueryStartDate() {
        return queryStartDate;
    }

    public void setQueryStartDate(Long queryStartDate) {
        this.queryStartDate = queryStartDate;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
