/*
 * Wraps the reply that carries the number of new appeals, keeping the
 * GetPunchNewExceptionCommandResponse payload in one field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.GetPunchNewExceptionCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 新申诉数量</li>
 * </ul>
 */
public class TechparkPunchGetPunchNewExceptionRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private GetPunchNewExceptionCommandResponse response;

    public GetPunchNewExceptionCommandResponse getResponse() {
        return response;
    }

    public void setResponse(GetPunchNewExceptionCommandResponse response) {
        this.response = response;
    }
}
