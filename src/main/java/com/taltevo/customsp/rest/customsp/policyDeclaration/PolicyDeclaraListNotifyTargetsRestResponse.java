/*
 * Wraps a PolicyDeclaraListNotifyTargetsResponse payload in a RestResponseBase subtype, exposed
 * through a getter and setter.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.PolicyDeclaraListNotifyTargetsResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraListNotifyTargetsRestResponse extends RestResponseBase {
    /**
     * Null until setResponse is called, and getResponse returns exactly the reference last stored
     * there.
     */
    private PolicyDeclaraListNotifyTargetsResponse response;


    public PolicyDeclaraListNotifyTargetsResponse getResponse() {
        return response;
    }

    public void setResponse(PolicyDeclaraListNotifyTargetsResponse response) {
        this.response = response;
    }
}
