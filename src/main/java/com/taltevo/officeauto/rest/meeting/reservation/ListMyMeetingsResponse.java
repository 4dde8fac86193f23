package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListMyMeetingsResponse {

    private List<MeetingReservationSimpleDTO> dtos;
    private Integer nextPageOffset;
    /**
     * Kept apart from dtos; nothing here ties it to that list's size.
     */
    private Integer totalNum;

    public List<MeetingReservationSimpleDTO> getDtos() {
        return dtos;
    }

    public Integer getNextPageOffset() {
        return nextPageOffset;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
