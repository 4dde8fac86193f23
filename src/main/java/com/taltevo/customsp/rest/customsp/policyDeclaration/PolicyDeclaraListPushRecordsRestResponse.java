/*
 * Wraps a ListPushRecordsResponse payload in a RestResponseBase subtype, exposed by a plain getter
 * and setter.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.ListPushRecordsResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraListPushRecordsRestResponse extends RestResponseBase {
    /**
     * Null until set, and getResponse returns the reference that setResponse last stored.
     */
    private ListPushRecordsResponse response;


    public ListPushRecordsResponse getResponse() {
        return response;
    }

    public void setResponse(ListPushRecordsResponse response) {
        this.response = response;
    }
}
