package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.ListRemindColleagueGroupsResponse;

/**
 * Payload is a ListRemindColleagueGroupsResponse wrapper rather than a bare list; it stays null
 * until set.
 */
public class RemindListRemindColleagueGroupsRestResponse extends RestResponseBase {

    private ListRemindColleagueGroupsResponse response;

    public ListRemindColleagueGroupsResponse getResponse() {
        return response;
    }

    public void setResponse(ListRemindColleagueGroupsResponse response) {
        this.response = response;
    }
}
