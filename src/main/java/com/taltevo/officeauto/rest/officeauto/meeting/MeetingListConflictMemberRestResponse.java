package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.ListConflictMemberResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Conflict data comes back as a ListConflictMemberResponse in response; null until assigned.
 */
public class MeetingListConflictMemberRestResponse extends RestResponseBase {

    private ListConflictMemberResponse response;

    public ListConflictMemberResponse getResponse() {
        return response;
    }

    public void setResponse(ListConflictMemberResponse response) {
        this.response = response;
    }
}
