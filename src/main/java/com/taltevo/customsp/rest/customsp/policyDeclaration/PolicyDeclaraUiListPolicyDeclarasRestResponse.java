/*
 * Carries a ListPolicyDeclarasResponse payload on a RestResponseBase subtype, with the same
 * payload type as the non-Ui list response.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.ListPolicyDeclarasResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraUiListPolicyDeclarasRestResponse extends RestResponseBase {
    /**
     * Null until setResponse runs, and getResponse returns the stored reference unchanged.
     */
    private ListPolicyDeclarasResponse response;


    public ListPolicyDeclarasResponse getResponse() {
        return response;
    }

    public void setResponse(ListPolicyDeclarasResponse response) {
        this.response = response;
    }
}
