/*
 * Holds a PolicyResponse payload on a RestResponseBase subtype, the same payload type used by the
 * policy list response.
 */
package com.taltevo.customsp.rest.customsp.policy;

import com.taltevo.customsp.rest.policy.PolicyResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicySearchPoliciesRestResponse extends RestResponseBase {

    /**
     * Null until set, and getResponse returns the stored reference unchanged.
     */
    private PolicyResponse response;

    public PolicyResponse getResponse() {
        return response;
    }

    public void setResponse(PolicyResponse response) {
        this.response = response;
    }
}
