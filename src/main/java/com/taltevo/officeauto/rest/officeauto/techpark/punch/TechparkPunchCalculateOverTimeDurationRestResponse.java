/*
 * Wraps the reply of the overtime-duration calculation; the payload, which carries the duration in
 * hours, sits in one response field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.CalculateOverTimeDurationResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回小时时长</li>
 * </ul>
 */
public class TechparkPunchCalculateOverTimeDurationRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private CalculateOverTimeDurationResponse response;

    public CalculateOverTimeDurationResponse getResponse() {
        return response;
    }

    public void setResponse(CalculateOverTimeDurationResponse response) {
        this.response = response;
    }
}
