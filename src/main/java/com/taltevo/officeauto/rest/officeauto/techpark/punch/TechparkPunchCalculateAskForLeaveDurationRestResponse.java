/*
 * Wraps the reply of the leave-duration calculation; the payload, which carries the duration in
 * hours, sits in one response field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.CalculateAskForLeaveDurationResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回小时时长</li>
 * </ul>
 */
public class TechparkPunchCalculateAskForLeaveDurationRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set, for example when the reply is filled in.
     */
    private CalculateAskForLeaveDurationResponse response;

    public CalculateAskForLeaveDurationResponse getResponse() {
        return response;
    }

    public void setResponse(CalculateAskForLeaveDurationResponse response) {
        this.response = response;
    }
}
