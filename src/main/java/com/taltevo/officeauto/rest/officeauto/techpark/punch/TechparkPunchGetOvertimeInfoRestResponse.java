/*
 * Wraps the reply that returns overtime information, keeping the GetOvertimeInfoResponse payload
 * in one field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.GetOvertimeInfoResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回加班信息</li>
 * </ul>
 */
public class TechparkPunchGetOvertimeInfoRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private GetOvertimeInfoResponse response;

    public GetOvertimeInfoResponse getResponse() {
        return response;
    }

    public void setResponse(GetOvertimeInfoResponse response) {
        this.response = response;
    }
}
