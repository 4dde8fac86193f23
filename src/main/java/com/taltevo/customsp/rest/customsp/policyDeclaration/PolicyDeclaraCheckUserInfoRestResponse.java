/*
 * Wraps a CheckUserInfoResponse payload in a RestResponseBase subtype, with one getter and one
 * setter.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.CheckUserInfoResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraCheckUserInfoRestResponse extends RestResponseBase {

    /**
     * Null until setResponse is called, and the setter keeps the given reference as is.
     */
    private CheckUserInfoResponse response;

    public CheckUserInfoResponse getResponse() {
        return response;
    }

    public void setResponse(CheckUserInfoResponse response) {
        this.response = response;
    }
}
