/*
 * Carries a ListRemindColleagueGroupsResponse object, not a bare list, as the REST payload,
 * extending RestResponseBase with this single field and its accessors.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.ListRemindColleagueGroupsResponse;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class ListRemindColleagueGroupsRestResponse extends RestResponseBase {

    private ListRemindColleagueGroupsResponse response;

    public ListRemindColleagueGroupsResponse getResponse() {
        return response;
    }

    public void setResponse(ListRemindColleagueGroupsResponse response) {
        this.response = response;
    }
}
