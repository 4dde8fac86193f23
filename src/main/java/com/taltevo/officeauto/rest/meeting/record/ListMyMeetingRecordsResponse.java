package com.taltevo.officeauto.rest.meeting.record;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getters only; both fields stay null for plain Java callers.
 */
public class ListMyMeetingRecordsResponse {

    private List<MeetingRecordSimpleInfoDTO> dtos;
    private Integer nextPageOffset;

    public Integer getNextPageOffset() {
        return nextPageOffset;
    }

    public List<MeetingRecordSimpleInfoDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
