package com.taltevo.officeauto.rest.meeting.room;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListMeetingRoomDetailInfoResponse {

    private List<MeetingRoomDetailInfoDTO> dtos;
    /**
     * Named to match pageOffset on ListMeetingRoomDetailInfoCommand; it is an Integer and may be
     * null.
     */
    private Integer nextPageOffset;

    public List<MeetingRoomDetailInfoDTO> getDtos() {
        return dtos;
    }

    public Integer getNextPageOffset() {
        return nextPageOffset;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
