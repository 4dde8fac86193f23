/*
 * Wraps the reply that carries the detail of one punch day, keeping the GetPunchDayStatusResponse
 * payload in one field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 日详情</li>
 * </ul>
 */
public class TechparkPunchGetPunchDayStatusRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private GetPunchDayStatusResponse response;

    public GetPunchDayStatusResponse getResponse() {
        return response;
    }

    public void setResponse(GetPunchDayStatusResponse response) {
        this.response = response;
    }
}
