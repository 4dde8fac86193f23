/*
 * Carries a list of ListPolicyDeclaraCategoriesResponse objects as the payload of a
 * RestResponseBase subtype.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.ListPolicyDeclaraCategoriesResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class PolicyDeclaraListPolicyDeclaraCategoriesRestResponse extends RestResponseBase {
    /**
     * The list is a list of response objects rather than one wrapper; it is stored by reference
     * and stays null until set.
     */
    private List<ListPolicyDeclaraCategoriesResponse> response;

    public List<ListPolicyDeclaraCategoriesResponse> getResponse() {
        return response;
    }

    public void setResponse(List<ListPolicyDeclaraCategoriesResponse> response) {
        this.response = response;
    }
}
