package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.util.StringHelper;

public class GetMeetingReservationSimpleByTimeUnitCommand {

    /**
     * The cell bounds and meetingDate are separate Longs; nothing here checks that the cell falls
     * on that date or that begin precedes end.
     */
    private Long cellBeginTime;
    private Long cellEndTime;
    private Long meetingDate;
    private Long meetingRoomId;
    private Long organizationId;

    public void setCellBeginTime(Long cellBeginTime) {
        this.cellBeginTime = cellBeginTime;
    }

    public void setCellEndTime(Long cellEndTime) {
        this.cellEndTime = cellEndTime;
    }

    public void setMeetingDate(Long meetingDate) {
        this.meetingDate = meetingDate;
    }

    public void setMeetingRoomId(Long meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
