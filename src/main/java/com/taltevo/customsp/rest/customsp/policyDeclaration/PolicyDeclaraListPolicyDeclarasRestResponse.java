/*
 * Carries a ListPolicyDeclarasResponse payload on a RestResponseBase subtype through one getter
 * and setter.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.ListPolicyDeclarasResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraListPolicyDeclarasRestResponse extends RestResponseBase {

    /**
     * Starts null, and it is the same payload type the Ui list response holds.
     */
    private ListPolicyDeclarasResponse response;

    public ListPolicyDeclarasResponse getResponse() {
        return response;
    }

    public void setResponse(ListPolicyDeclarasResponse response) {
        this.response = response;
    }
}
