/*
 * Wraps a ListAttachmentsResponse from the yellowPage package as the payload of a RestResponseBase
 * subtype.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.yellowPage.ListAttachmentsResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraListAttachmentsRestResponse extends RestResponseBase {
    /**
     * Null until set, and the setter keeps the caller's reference without copying it.
     */
    private ListAttachmentsResponse response;


    public ListAttachmentsResponse getResponse() {
        return response;
    }

    public void setResponse(ListAttachmentsResponse response) {
        this.response = response;
    }
}
