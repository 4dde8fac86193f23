/*
 * Carries a PolicyRecordResponse payload on a RestResponseBase subtype through one getter and
 * setter.
 */
package com.taltevo.customsp.rest.customsp.policy;

import com.taltevo.customsp.rest.policy.PolicyRecordResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicySearchPolicyRecordsRestResponse extends RestResponseBase {

    /**
     * Stays null until set, and the setter stores the given reference without copying it.
     */
    private PolicyRecordResponse response;

    public PolicyRecordResponse getResponse() {
        return response;
    }

    public void setResponse(PolicyRecordResponse response) {
        this.response = response;
    }
}
