package com.taltevo.officeauto.rest.meeting.room;

import com.taltevo.util.StringHelper;

/**
 * pageOffset and pageSize are nullable Integers with no bounds checked here; a null, zero or
 * negative size is kept as given. Only queryDate can be read back through a getter.
 */
public class ListMeetingRoomDetailInfoCommand {

    private Long endTime;
    private Long meetingReservationId;
    private Long organizationId;
    private Integer pageOffset;
    private Integer pageSize;
    private Long queryDate;
    private Long startTime;

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageOffset(Integer pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(Long queryDate) {
        this.queryDate = queryDate;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
