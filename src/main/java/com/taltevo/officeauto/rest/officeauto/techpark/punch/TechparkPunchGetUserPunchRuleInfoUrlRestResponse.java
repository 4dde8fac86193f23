/*
 * Wraps the reply that returns the URL for a user's punch rule information; the payload sits in
 * one response field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.GetUserPunchRuleInfoUrlResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回url</li>
 * </ul>
 */
public class TechparkPunchGetUserPunchRuleInfoUrlRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private GetUserPunchRuleInfoUrlResponse response;

    public GetUserPunchRuleInfoUrlResponse getResponse() {
        return response;
    }

    public void setResponse(GetUserPunchRuleInfoUrlResponse response) {
        this.response = response;
    }
}
