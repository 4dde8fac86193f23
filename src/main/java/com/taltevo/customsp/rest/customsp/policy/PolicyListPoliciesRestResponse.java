/*
 * Carries a PolicyResponse payload on a RestResponseBase subtype, with a plain getter and setter.
 */
package com.taltevo.customsp.rest.customsp.policy;

import com.taltevo.customsp.rest.policy.PolicyResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyListPoliciesRestResponse extends RestResponseBase {

    /**
     * Starts null, and setResponse overwrites it with whatever reference it receives.
     */
    private PolicyResponse response;

    public PolicyResponse getResponse() {
        return response;
    }

    public void setResponse(PolicyResponse response) {
        this.response = response;
    }
}
