/*
 * Carries a PolicyDeclaraListRequestInfoResponse payload on a RestResponseBase subtype, read and
 * written through one getter and setter.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.PolicyDeclaraListRequestInfoResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraListRequestInfoRestResponse extends RestResponseBase{
    /**
     * Stays null until setResponse is called, and a later call replaces the stored reference
     * outright, including with null.
     */
    private PolicyDeclaraListRequestInfoResponse response;

    public PolicyDeclaraListRequestInfoResponse getResponse() {
        return response;
    }

    public void setResponse(PolicyDeclaraListRequestInfoResponse response) {
        this.response = response;
    }
}
