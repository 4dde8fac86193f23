/*
 * Wraps the reply that lists the users tied to a punch exception request, keeping the payload in
 * one response field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestMembersResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 用户考勤异常申请的用户列表</li>
 * </ul>
 */
public class TechparkPunchListMembersOfAPunchExceptionRequestRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private ListPunchExceptionRequestMembersResponse response;

    public ListPunchExceptionRequestMembersResponse getResponse() {
        return response;
    }

    public void setResponse(ListPunchExceptionRequestMembersResponse response) {
        this.response = response;
    }
}
