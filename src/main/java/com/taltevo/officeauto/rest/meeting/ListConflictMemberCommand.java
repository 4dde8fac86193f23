package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListConflictMemberCommand {

    private List<Long> detailIds;
    /**
     * Nothing here requires startTime to precede endTime or either to be set.
     */
    private Long endTime;
    private Long meetingReservationId;
    private Long startTime;

    /**
     * Stores the list by reference; duplicates and an empty list pass through unchanged.
     */
    public void setDetailIds(List<Long> detailIds) {
        this.detailIds = detailIds;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
