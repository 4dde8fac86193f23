/*
 * Wraps a GetFormIdbySaIdResponse from the yellowPage formV2 package as the payload of a
 * RestResponseBase subtype.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.yellowPage.formV2.GetFormIdbySaIdResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraGetFormIdbySaIdRestResponse extends RestResponseBase {
    /**
     * Null until set, and getResponse hands back the same reference that setResponse stored.
     */
    private GetFormIdbySaIdResponse response;

    public GetFormIdbySaIdResponse getResponse() {
        return response;
    }

    public void setResponse(GetFormIdbySaIdResponse response) {
        this.response = response;
    }
}
