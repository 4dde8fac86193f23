/*
 * Wraps a GetChatGroupListResponse from the servicehotline package as the payload of a
 * RestResponseBase subtype.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.servicehotline.GetChatGroupListResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraGetChatGroupListRestResponse extends RestResponseBase {

    /**
     * Null until set, and getResponse returns exactly the reference last given to setResponse.
     */
    private GetChatGroupListResponse response;

    public GetChatGroupListResponse getResponse() {
        return response;
    }

    public void setResponse(GetChatGroupListResponse response) {
        this.response = response;
    }
}
