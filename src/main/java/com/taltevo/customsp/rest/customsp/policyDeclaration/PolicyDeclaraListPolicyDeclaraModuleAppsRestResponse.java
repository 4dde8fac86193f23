/*
 * Wraps a ListPolicyDeclaraModuleAppsResponse payload in a RestResponseBase subtype, accessed
 * through a getter and setter.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.ListPolicyDeclaraModuleAppsResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraListPolicyDeclaraModuleAppsRestResponse extends RestResponseBase {
    /**
     * Null until setResponse is called, and the setter keeps the given reference without copying
     * it.
     */
    private ListPolicyDeclaraModuleAppsResponse response;

    public ListPolicyDeclaraModuleAppsResponse getResponse() {
        return response;
    }

    public void setResponse(ListPolicyDeclaraModuleAppsResponse response) {
        this.response = response;
    }
}
