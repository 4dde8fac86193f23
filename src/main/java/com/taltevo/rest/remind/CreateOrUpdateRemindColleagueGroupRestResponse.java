/*
 * Extends RestResponseBase with one payload field carrying a
 * CreateOrUpdateRemindColleagueGroupResponse; the getter and setter pass the reference through
 * unchanged, and the field stays null until set.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.CreateOrUpdateRemindColleagueGroupResponse;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class CreateOrUpdateRemindColleagueGroupRestResponse extends RestResponseBase {

    private CreateOrUpdateRemindColleagueGroupResponse response;

    public CreateOrUpdateRemindColleagueGroupResponse getResponse() {
        return response;
    }

    public void setResponse(CreateOrUpdateRemindColleagueGroupResponse response) {
        this.response = response;
    }
}
